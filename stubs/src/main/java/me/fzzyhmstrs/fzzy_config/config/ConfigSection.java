/* Replacement for Fzzy Config (not served here): a group of settings, saved as one TOML table. */
package me.fzzyhmstrs.fzzy_config.config;

public class ConfigSection {
}
