/* Replacement for Fzzy Config (not served here): an int kept within its bounds. */
package me.fzzyhmstrs.fzzy_config.validation.number;

import com.fasterxml.jackson.databind.JsonNode;

public class ValidatedInt extends ValidatedNumber<Integer> {
    public ValidatedInt(int defaultValue, int max, int min) {
        super(defaultValue, max, min);
    }

    @Override
    public Integer fromToml(JsonNode node) {
        return node.isIntegralNumber() && node.canConvertToInt() ? node.intValue() : null;
    }
}
