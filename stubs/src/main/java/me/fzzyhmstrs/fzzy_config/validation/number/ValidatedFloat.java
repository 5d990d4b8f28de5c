/* Replacement for Fzzy Config (not served here): a float kept within its bounds. */
package me.fzzyhmstrs.fzzy_config.validation.number;

import com.fasterxml.jackson.databind.JsonNode;

public class ValidatedFloat extends ValidatedNumber<Float> {
    public ValidatedFloat(float defaultValue, float max, float min) {
        super(defaultValue, max, min);
    }

    @Override
    public Float fromToml(JsonNode node) {
        return node.isNumber() ? node.floatValue() : null;
    }
}
