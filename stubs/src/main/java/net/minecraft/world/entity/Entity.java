/* Stand-in for Minecraft's Entity (the host game is not served here): a position, a 0.6-wide box and its level. */
package net.minecraft.world.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private Level level;
    private double x, y, z;

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public AABB getBoundingBox() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public Level level() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /** An entity that is in no level has been removed from the world. */
    public boolean isRemoved() {
        return level == null;
    }

    /**
     * Volume and pitch are ignored here; the game applies them.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        Minecraft.getInstance().getSoundManager().play(sound);
    }
}
