/* Replacement for Fzzy Config (not served here): a config, saved as config/<namespace>/<path>.toml in the game directory. */
package me.fzzyhmstrs.fzzy_config.config;

import net.minecraft.resources.Identifier;

public class Config {
    private final Identifier identifier;

    public Config(Identifier identifier) {
        this.identifier = identifier;
    }

    public Identifier getId() {
        return identifier;
    }
}
