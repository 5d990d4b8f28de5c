/*
 * Checks the creeper alert from end to end. A creeper is placed at a chosen distance in the
 * player's level, and a player tick updates Aperture.creeperNearby and may play a ping. A HUD
 * render then draws the icon. Sounds are read from the sound manager's played list, and drawing is
 * read from the blits that the graphics object records.
 */
package net.zalnono.aperture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Blit;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.zalnono.aperture.config.ModConfig;
import net.zalnono.aperture.config.ModConfig.GuiLocationPosition;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CreeperAlertTest {
    private Minecraft minecraft;
    private final LocalPlayer player = new LocalPlayer();
    private final Creeper creeper = new Creeper();

    @BeforeEach
    void startGame() {
        minecraft = new Minecraft(Path.of(""));
        minecraft.player = player;
        Level level = new Level();
        level.addFreshEntity(player);
        level.addFreshEntity(creeper);
        Aperture.CONFIG = new ModConfig();
        Aperture.CONFIG.accessibilitySettings.creeperAlertEnabled = true;
    }

    private List<Object> tickAt(double distance) {
        creeper.setPos(distance, 0.0, 0.0);
        // The list is cleared before the tick and copied after it, so each call returns only the
        // sounds of its own tick.
        minecraft.getSoundManager().played().clear();
        player.tick();
        return List.copyOf(minecraft.getSoundManager().played());
    }

    private List<Blit> hud() {
        // 320 by 240 is the screen size that the expected icon positions below are worked out
        // from.
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(320, 240);
        minecraft.gui.render(graphics, DeltaTracker.ONE);
        return graphics.blits();
    }

    @Test
    void aCreeperInRangeSetsTheFlagAndPingsOnceWhenItComes() {
        assertEquals(List.of(SoundEvents.EXPERIENCE_ORB_PICKUP), tickAt(3.0));
        assertTrue(Aperture.creeperNearby);
        // The creeper is still in range, and no second ping plays, so the ping sounds only when a
        // creeper comes into range.
        assertEquals(List.of(), tickAt(2.0));
        // Eight blocks is out of range, which clears the flag and lets the next approach ping
        // again.
        assertEquals(List.of(), tickAt(8.0));
        assertFalse(Aperture.creeperNearby);

        Aperture.CONFIG.accessibilitySettings.creeperAlertPing = false;
        assertEquals(List.of(), tickAt(3.0));
        assertTrue(Aperture.creeperNearby);
        // Moving the creeper out first makes the next tickAt(3.0) count as an arrival again.
        tickAt(8.0);
        Aperture.CONFIG.accessibilitySettings.creeperAlertPing = true;
        Aperture.CONFIG.accessibilitySettings.creeperAlertEnabled = false;
        assertEquals(List.of(), tickAt(3.0));

        player.setGameMode(GameType.CREATIVE);
        tickAt(3.0);
        assertFalse(Aperture.creeperNearby);
    }

    @Test
    void theHudDrawsTheIconAtEachAnchorOnlyWhileAnAlertedCreeperIsNear() {
        tickAt(8.0);
        assertEquals(List.of(), hud());
        tickAt(3.0);
        // The rows are looked up by ordinal, so they follow the enum's declaration order. With a
        // 16-pixel icon and the default padding of 10, centred x is (320-16)/2 = 152 and centred y
        // is (240-16)/2 = 112. The far edges give x = 320-16-10 = 294 and y = 240-16-10 = 214.
        int[][] expected = {{152, 10}, {152, 214}, {10, 112}, {294, 112}, {294, 10}, {294, 214}, {10, 10}, {10, 214}};
        for (GuiLocationPosition position : GuiLocationPosition.values()) {
            Aperture.CONFIG.accessibilitySettings.creeperAlertPosition.validateAndSet(position);
            int[] xy = expected[position.ordinal()];
            assertEquals(List.of(new Blit(Aperture.CREEPER_ICON, xy[0], xy[1], 16, 16)), hud(), position.name());
        }

        Aperture.CONFIG.accessibilitySettings.creeperAlertUseCreeperFace = false;
        // With the face setting off, the warning icon is drawn in place of the creeper texture.
        assertEquals(Aperture.WARNING_ICON, hud().get(0).texture());
        Aperture.CONFIG.accessibilitySettings.creeperAlertEnabled = false;
        // Disabling the alert hides the icon even though the creeper is still three blocks away.
        assertEquals(List.of(), hud());
    }
}
