/* Stand-in for Minecraft's client player (the host game is not served here). */
package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Entity {
    public ClientInput input = new ClientInput();
    private GameType gameMode = GameType.SURVIVAL;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private boolean swimming;

    /** The client tick; the game's own movement is not rebuilt here. */
    public void tick() {
    }

    public GameType gameMode() {
        return gameMode;
    }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
    }

    /**
     * Shift key alone here; the game checks the crouching pose.
     */
    public boolean isCrouching() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSwimming() {
        return swimming;
    }

    public void setSwimming(boolean swimming) {
        this.swimming = swimming;
    }
}
