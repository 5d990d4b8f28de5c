/* Stand-in for Minecraft's Creeper (the host game is not served here). */
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;

public class Creeper extends Entity {
}
