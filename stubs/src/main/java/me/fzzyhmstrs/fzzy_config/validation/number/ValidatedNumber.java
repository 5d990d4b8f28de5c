/* Replacement for Fzzy Config (not served here): a number kept within its bounds. */
package me.fzzyhmstrs.fzzy_config.validation.number;

import me.fzzyhmstrs.fzzy_config.validation.ValidatedField;

public abstract class ValidatedNumber<T extends Number & Comparable<T>> extends ValidatedField<T> {
    private final T max;
    private final T min;

    protected ValidatedNumber(T defaultValue, T max, T min) {
        super(defaultValue);
        this.max = max;
        this.min = min;
    }

    @Override
    protected T correct(T input) {
        return input.compareTo(min) < 0 ? min : input.compareTo(max) > 0 ? max : input;
    }
}
