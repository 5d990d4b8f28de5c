/*
 * Stand-in for Minecraft's main class (the host game is not served here): it starts the game with
 * the mod loaded, puts a player into a level, and runs client ticks from what the arguments say the
 * player does, printing what the camera, the creeper flag, the sounds and the HUD show each tick.
 */
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import org.joml.Vector3f;

public class Main {
    /**
     * Unlike the game's own entry point, which opens a window and runs its loop until the player
     * quits, this stub runs a fixed count of client ticks (20 unless --ticks gives another) for
     * one player and an optional creeper, printing each tick's state, then returns.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        List<String> options = List.of(args);
        Minecraft minecraft = new Minecraft(Path.of(value(options, "--gameDir", ".")));
        Level level = new Level();
        LocalPlayer player = new LocalPlayer();
        level.addFreshEntity(player);
        minecraft.player = player;
        player.input.moveVector = new Vec2(number(options, "--strafe"), number(options, "--forward"));
        player.setShiftKeyDown(options.contains("--crouch"));
        player.setSprinting(options.contains("--sprint"));
        player.setSwimming(options.contains("--swim"));
        if (options.contains("--thirdPerson")) minecraft.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        if (options.contains("--creative")) player.setGameMode(GameType.CREATIVE);
        if (options.contains("--creeper")) {
            Creeper creeper = new Creeper();
            creeper.setPos(number(options, "--creeper"), 0.0, 0.0);
            level.addFreshEntity(creeper);
        }
        String[] guiSize = value(options, "--guiSize", "320x240").split("x");
        Camera camera = new Camera();
        int ticks = Integer.parseInt(value(options, "--ticks", "20"));
        for (int tick = 1; tick <= ticks; tick++) {
            player.tick();
            camera.tickFov();
            camera.setRotation(number(options, "--yaw"), number(options, "--pitch"));
            GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(Integer.parseInt(guiSize[0]), Integer.parseInt(guiSize[1]));
            minecraft.gui.render(graphics, DeltaTracker.ONE);
            Vector3f angles = camera.rotation().getEulerAnglesYXZ(new Vector3f());
            boolean creeperFlag = Class.forName("net.zalnono.aperture.Aperture").getField("creeperNearby").getBoolean(null);
            System.out.printf(Locale.ROOT, "tick %d: fov %.4f roll %.3f pitch %.3f yRot %.2f creeper %b sounds %s hud %s%n",
                    tick, camera.getFovModifier(1.0F), Math.toDegrees(angles.z), -Math.toDegrees(angles.x), camera.yRot(),
                    creeperFlag, minecraft.getSoundManager().played(), graphics.blits());
            minecraft.getSoundManager().played().clear();
        }
    }

    private static String value(List<String> options, String name, String fallback) {
        int index = options.indexOf(name);
        return index < 0 ? fallback : options.get(index + 1);
    }

    private static float number(List<String> options, String name) {
        return Float.parseFloat(value(options, name, "0"));
    }
}
