/* Stand-in for Minecraft's game modes (the host game is not served here). */
package net.minecraft.world.level;

/**
 * Lacks the game's adventure and spectator modes.
 */
public enum GameType {
    SURVIVAL,
    CREATIVE;

    public boolean isSurvival() {
        return this == SURVIVAL;
    }
}
