/*
 * Stand-in for Minecraft's Camera (the host game is not served here): the fields and methods that
 * the mod's CameraMixin shadows and targets, doing the vanilla work.
 */
package net.minecraft.client;

import net.minecraft.util.Mth;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector3fc;

public class Camera {
    private static final Vector3fc FORWARDS = new Vector3f(0.0F, 0.0F, -1.0F);
    private static final Vector3fc UP = new Vector3f(0.0F, 1.0F, 0.0F);
    private static final Vector3fc LEFT = new Vector3f(-1.0F, 0.0F, 0.0F);
    private final Vector3f forwards = new Vector3f(FORWARDS);
    private final Vector3f up = new Vector3f(UP);
    private final Vector3f left = new Vector3f(LEFT);
    private final Quaternionf rotation = new Quaternionf();
    private float yRot;
    private float xRot;
    private float oldFovModifier = 1.0F;
    private float fovModifier = 1.0F;
    /** Flag bits telling the renderer which derived matrices to rebuild. */
    private int matrixPropertiesDirty;

    public void setRotation(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
        rotation.rotationYXZ(Mth.PI - yRot * Mth.DEG_TO_RAD, -xRot * Mth.DEG_TO_RAD, 0.0F);
        FORWARDS.rotate(rotation, forwards);
        UP.rotate(rotation, up);
        LEFT.rotate(rotation, left);
        matrixPropertiesDirty |= 3;
    }

    public void tickFov() {
        oldFovModifier = fovModifier;
        // Set straight to 1.0 here; Minecraft eases it toward a target taken from the player's
        // state each tick.
        fovModifier = 1.0F;
    }

    /** The FOV modifier between the last two ticks, as the renderer reads it each frame. */
    public float getFovModifier(float partialTick) {
        return oldFovModifier + (fovModifier - oldFovModifier) * partialTick;
    }

    public float yRot() {
        return yRot;
    }

    public Quaternionf rotation() {
        return rotation;
    }
}
