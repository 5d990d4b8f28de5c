/* Replacement for Fzzy Config (not served here): a setting that holds only valid values. */
package me.fzzyhmstrs.fzzy_config.validation;

import com.fasterxml.jackson.databind.JsonNode;

public abstract class ValidatedField<T> {
    private T value;

    protected ValidatedField(T defaultValue) {
        value = defaultValue;
    }

    public T get() {
        return value;
    }

    /** Stores the input corrected to a valid value, and returns what was stored. */
    public T validateAndSet(T input) {
        value = correct(input);
        return value;
    }

    protected abstract T correct(T input);

    /** The value that a TOML value stands for, or null when it is of the wrong type. */
    public abstract T fromToml(JsonNode node);
}
