/* Replacement for Fzzy Config (not served here): the side a config is registered on. */
package me.fzzyhmstrs.fzzy_config.api;

public enum RegisterType {
    /**
     * Fzzy Config also has SERVER and BOTH.
     */
    CLIENT
}
