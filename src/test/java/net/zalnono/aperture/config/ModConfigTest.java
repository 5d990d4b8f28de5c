/*
 * Round-trips the settings file through the config loader. The loader writes defaults when the
 * file is missing and reads edited values back. It corrects out-of-range numbers, and it keeps the
 * defaults for values of the wrong type or an unknown enum name.
 */
package net.zalnono.aperture.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import me.fzzyhmstrs.fzzy_config.api.ConfigApiJava;
import me.fzzyhmstrs.fzzy_config.api.RegisterType;
import net.zalnono.aperture.config.ModConfig.GuiLocationPosition;
import org.junit.jupiter.api.Test;

class ModConfigTest {
    /**
     * This path is relative because the loader's game directory defaults to Path.of(""), so it is
     * where ModConfig's file is kept.
     */
    private final Path file = Path.of("config/aperture/modconfig.toml");

    private ModConfig load(String toml) throws Exception {
        Files.writeString(file, toml);
        return ConfigApiJava.registerAndLoadConfig(ModConfig::new, RegisterType.CLIENT);
    }

    @Test
    void loadsWritesAndCorrectsTheSettingsFile() throws Exception {
        Files.deleteIfExists(file);
        // With no file present, this call writes the defaults and creates the folder that load()
        // later writes into. The next call reads those defaults back.
        ConfigApiJava.registerAndLoadConfig(ModConfig::new, RegisterType.CLIENT);
        ModConfig written = ConfigApiJava.registerAndLoadConfig(ModConfig::new, RegisterType.CLIENT);
        assertFalse(written.fovSettings.enabled);
        assertEquals(1.25F, written.fovSettings.sprintFovMultiplayer.get());
        assertEquals(10, written.accessibilitySettings.creeperAlertPadding.get());
        assertTrue(Files.readString(file).contains("creeperAlertPosition = 'TOP'"));

        ModConfig edited = load("[fovSettings]\nenabled = true\nsprintFovMultiplayer = 9.0\n"
                + "[accessibilitySettings]\ncreeperAlertPosition = \"LEFT\"\n");
        assertTrue(edited.fovSettings.enabled);
        // 9.0 is above the upper bound, so it is corrected to 4.0.
        assertEquals(4.0F, edited.fovSettings.sprintFovMultiplayer.get());
        assertEquals(GuiLocationPosition.LEFT, edited.accessibilitySettings.creeperAlertPosition.get());

        ModConfig invalid = load("[accessibilitySettings]\ncreeperAlertPosition = \"MIDDLE\"\ncreeperAlertPadding = \"wide\"\n");
        // MIDDLE names no constant and the text wide is not an integer, so both settings keep
        // their defaults.
        assertEquals(GuiLocationPosition.TOP, invalid.accessibilitySettings.creeperAlertPosition.get());
        assertEquals(10, invalid.accessibilitySettings.creeperAlertPadding.get());
        Files.delete(file);
    }
}
