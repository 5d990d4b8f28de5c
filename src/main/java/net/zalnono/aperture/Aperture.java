/*
 * Client-side entry point that loads the mod's config and adds a HUD layer, drawn after the
 * hotbar, that shows a 16-pixel creeper-alert icon. The icon is drawn only while the alert is
 * enabled in config and the static creeperNearby flag is true; that flag is set each tick by the
 * player mixin. The icon's edge or corner, its inset and its image all come from the same config
 * section.
 */
package net.zalnono.aperture;

import me.fzzyhmstrs.fzzy_config.api.ConfigApiJava;
import me.fzzyhmstrs.fzzy_config.api.RegisterType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.zalnono.aperture.config.ModConfig;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Aperture implements ModInitializer {
	public static final String MOD_ID = "aperture";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Registered as a client config and loaded when this class initialises, so static readers see
     * it before onInitialize runs.
     */
    public static ModConfig CONFIG = ConfigApiJava.registerAndLoadConfig(ModConfig::new, RegisterType.CLIENT);

	public static final Identifier CREEPER_ICON = Identifier.fromNamespaceAndPath(MOD_ID, "textures/gui/creeper_face.png");
	public static final Identifier WARNING_ICON = Identifier.fromNamespaceAndPath(MOD_ID, "textures/gui/warning.png");
	public static final Identifier CREEPER_WARNING_ID = Identifier.fromNamespaceAndPath(MOD_ID, "creeper_warning");

    /**
     * Written by the player tick hook and read every frame by the HUD layer. It stays false until
     * a survival tick finds a creeper.
     */
    public static boolean creeperNearby = false;

	@Override
	public void onInitialize() {
		HudElementRegistry.attachElementAfter(VanillaHudElements.HOTBAR, CREEPER_WARNING_ID, Aperture::renderCreeperWarning);
	}

	private static void renderCreeperWarning(GuiGraphicsExtractor graphics, DeltaTracker tickCounter) {
		if (!CONFIG.accessibilitySettings.creeperAlertEnabled) return;
		if (!creeperNearby) return;

		int iconSize = 16;
		int padding = CONFIG.accessibilitySettings.creeperAlertPadding.get();

		int x, y;

		// Each case places the icon's top-left corner. For example, with a 320×240 GUI and padding
		// 10, TOP gives x = (320-16)/2 = 152 and y = 10, while BOTTOM_RIGHT gives x = 294 and y =
		// 214.
		switch (CONFIG.accessibilitySettings.creeperAlertPosition.get()) {
			case TOP -> {
				x = (graphics.guiWidth() - iconSize) / 2;
				y = padding;
			}
			case BOTTOM -> {
				x = (graphics.guiWidth() - iconSize) / 2;
				y = graphics.guiHeight() - iconSize - padding;
			}
			case LEFT -> {
				x = padding;
				y = (graphics.guiHeight() - iconSize) / 2;
			}
			case RIGHT -> {
				x = graphics.guiWidth() - iconSize - padding;
				y = (graphics.guiHeight() - iconSize) / 2;
			}
			case TOP_RIGHT -> {
				x = graphics.guiWidth() - iconSize - padding;
				y = padding;
			}
			case BOTTOM_RIGHT -> {
				x = graphics.guiWidth() - iconSize - padding;
				y = graphics.guiHeight() - iconSize - padding;
			}
			case TOP_LEFT -> {
				x = padding;
				y = padding;
			}
			case BOTTOM_LEFT -> {
				x = padding;
				y = graphics.guiHeight() - iconSize - padding;
			}
			// Also needed so x and y are definitely assigned; it places the icon as TOP_RIGHT
			// does.
			default -> {
				x = graphics.guiWidth() - iconSize - padding;
				y = padding;
			}
		}

		// Every size argument is iconSize, so the whole texture, taken as 16×16, fills a 16×16
		// square at (x, y).
		if (CONFIG.accessibilitySettings.creeperAlertUseCreeperFace) {
			graphics.blit(
					RenderPipelines.GUI_TEXTURED,
					CREEPER_ICON,
					x, y,
					0.0f, 0.0f,
					iconSize, iconSize,
					iconSize, iconSize,
					iconSize, iconSize
			);
		} else {
			graphics.blit(
					RenderPipelines.GUI_TEXTURED,
					WARNING_ICON,
					x, y,
					0.0f, 0.0f,
					iconSize, iconSize,
					iconSize, iconSize,
					iconSize, iconSize
			);
		}
	}
}
