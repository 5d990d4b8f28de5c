/* Stand-in for Minecraft's movement input (the host game is not served here): strafe in x, forward in y. */
package net.minecraft.client.player;

import net.minecraft.world.phys.Vec2;

public class ClientInput {
    public Vec2 moveVector = Vec2.ZERO;

    public Vec2 getMoveVector() {
        return moveVector;
    }
}
