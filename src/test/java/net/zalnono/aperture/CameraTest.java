/*
 * Checks the mod's changes to the Camera by reading results back the way the renderer does: the
 * FOV modifier through getFovModifier, and the view through the rotation quaternion's YXZ Euler
 * angles. Each test first sets the shared config and the player's movement state, then calls
 * tickFov or setRotation. Creating the client in startGame starts the game, which runs the mods'
 * entrypoints once per run.
 */
package net.zalnono.aperture;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec2;
import net.zalnono.aperture.config.ModConfig;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CameraTest {
    private Minecraft minecraft;
    private LocalPlayer player;
    /**
     * JUnit makes a new instance for each test method, so every test starts with a fresh camera
     * whose FOV values are both 1 and whose rotation is unset.
     */
    private final Camera camera = new Camera();

    @BeforeEach
    void startGame() {
        minecraft = new Minecraft(Path.of(""));
        player = new LocalPlayer();
        minecraft.player = player;
        // A fresh default config for each test keeps settings changed by one test out of the next.
        Aperture.CONFIG = new ModConfig();
    }

    private float degrees(float radians) {
        // JOML gives Euler angles in radians, while the expected values are written in degrees.
        return (float) Math.toDegrees(radians);
    }

    @Test
    void fovEasesTowardTheCrouchMultiplierOverSprintAndVanillaRunsWhenDisabled() {
        Aperture.CONFIG.fovSettings.enabled = true;
        player.setShiftKeyDown(true);
        player.setSprinting(true);
        camera.tickFov();
        assertEquals(0.97F, camera.getFovModifier(1.0F), 1e-5);

        Aperture.CONFIG.fovSettings.enabled = false;
        camera.tickFov();
        // Once disabled, the vanilla tickFov ran: it moved the previous 0.97 into the old value
        // and reset the current one to 1. Partial tick 0 therefore gives 0.97, and partial tick 1
        // gives 1.0.
        assertEquals(0.97F, camera.getFovModifier(0.0F), 1e-5);
        assertEquals(1.0F, camera.getFovModifier(1.0F));
    }

    @Test
    void fovIsClampedToOnePointFive() {
        Aperture.CONFIG.fovSettings.enabled = true;
        // 4.0 lies within the setting's bounds, since a 9.0 is cut to 4.0 when loaded. The 1.5
        // expected below is therefore a cap on the modifier, not on the setting.
        Aperture.CONFIG.fovSettings.sprintFovMultiplayer.validateAndSet(4.0F);
        player.setSprinting(true);
        for (int tick = 0; tick < 30; tick++) camera.tickFov();
        assertEquals(1.5F, camera.getFovModifier(1.0F));
    }

    @Test
    void strafeRollsAndForwardPitchesTheCameraAndYawComesFromTheTiltedView() {
        Aperture.CONFIG.tiltSettings.rollEnabled = true;
        Aperture.CONFIG.tiltSettings.pitchEnabled = true;
        player.input.moveVector = new Vec2(1.0F, 1.0F);
        camera.setRotation(200.0F, 0.0F);
        camera.setRotation(200.0F, 0.0F);

        Vector3f angles = camera.rotation().getEulerAnglesYXZ(new Vector3f());
        assertEquals(1.14F, degrees(angles.z), 1e-4);
        assertEquals(-0.76F, degrees(angles.x), 1e-4);
        // The yaw is read back from the tilted quaternion, so 200 comes out wrapped as -160.
        assertEquals(-160.0F, camera.yRot(), 1e-3);

        player.setSwimming(true);
        camera.setRotation(200.0F, 0.0F);
        assertEquals(-0.684F, degrees(camera.rotation().getEulerAnglesYXZ(new Vector3f()).x), 1e-4);
    }

    @Test
    void pitchTiltStopsShortOfStraightDownAndKeepsTheYaw() {
        Aperture.CONFIG.tiltSettings.pitchEnabled = true;
        player.input.moveVector = new Vec2(0.0F, 1.0F);
        for (int tick = 0; tick < 10; tick++) camera.setRotation(30.0F, 88.0F);
        // Vanilla would give -88, because the pitch is negated. The forward tilt pushes it further
        // but stops at -89.9, short of -90, even after ten calls.
        assertEquals(-89.9F, degrees(camera.rotation().getEulerAnglesYXZ(new Vector3f()).x), 1e-2);
        assertEquals(30.0F, camera.yRot(), 1e-3);
    }

    @Test
    void vanillaRotationRunsInThirdPersonAndWithoutTilt() {
        Aperture.CONFIG.tiltSettings.rollEnabled = true;
        player.input.moveVector = new Vec2(1.0F, 0.0F);
        minecraft.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        camera.setRotation(200.0F, 10.0F);
        Vector3f angles = camera.rotation().getEulerAnglesYXZ(new Vector3f());
        assertEquals(0.0F, degrees(angles.z), 1e-4);
        assertEquals(-10.0F, degrees(angles.x), 1e-4);
        // Exactly 200, not the wrapped -160 of the tilted path, shows that the vanilla setter
        // stored the yaw unchanged.
        assertEquals(200.0F, camera.yRot());

        minecraft.options.setCameraType(CameraType.FIRST_PERSON);
        Aperture.CONFIG.tiltSettings.rollEnabled = false;
        camera.setRotation(200.0F, 10.0F);
        assertEquals(0.0F, degrees(camera.rotation().getEulerAnglesYXZ(new Vector3f()).z), 1e-4);
        assertEquals(200.0F, camera.yRot());
    }
}
