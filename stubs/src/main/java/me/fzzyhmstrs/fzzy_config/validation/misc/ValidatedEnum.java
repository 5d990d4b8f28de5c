/* Replacement for Fzzy Config (not served here): one of an enum's constants, saved by name. */
package me.fzzyhmstrs.fzzy_config.validation.misc;

import com.fasterxml.jackson.databind.JsonNode;
import me.fzzyhmstrs.fzzy_config.validation.ValidatedField;

public class ValidatedEnum<T extends Enum<T>> extends ValidatedField<T> {
    /** How the config screen shows the choice; there is no config screen here. */
    public enum WidgetType {
        INLINE
    }

    public ValidatedEnum(T defaultValue, WidgetType widgetType) {
        super(defaultValue);
    }

    @Override
    protected T correct(T input) {
        return input;
    }

    @Override
    public T fromToml(JsonNode node) {
        for (T constant : get().getDeclaringClass().getEnumConstants()) {
            if (constant.name().equals(node.asText(null))) return constant;
        }
        return null;
    }
}
