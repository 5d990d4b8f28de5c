package net.zalnono.aperture.config;

import me.fzzyhmstrs.fzzy_config.config.Config;
import me.fzzyhmstrs.fzzy_config.config.ConfigSection;
import me.fzzyhmstrs.fzzy_config.validation.misc.ValidatedEnum;
import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedFloat;
import me.fzzyhmstrs.fzzy_config.validation.number.ValidatedInt;

import net.zalnono.aperture.Aperture;
import net.minecraft.resources.Identifier;

public class ModConfig extends Config {

	public ModConfig() {
		// This identifier is the config's registered name, so changing it separates the config
		// from settings saved under the old name.
		super(Identifier.fromNamespaceAndPath(Aperture.MOD_ID, "modconfig"));
	}

	public enum GuiLocationPosition {
		TOP,
		BOTTOM,
		LEFT,
		RIGHT,
		TOP_RIGHT,
		BOTTOM_RIGHT,
		TOP_LEFT,
		BOTTOM_LEFT
	}

	public FovSettings fovSettings = new FovSettings();
	public TiltSettings tiltSettings = new TiltSettings();
	public AccessibilitySettings accessibilitySettings = new AccessibilitySettings();

	public static class FovSettings extends ConfigSection {
		public boolean enabled = false;

		/** Whenever the player is crouching we want the FoV to be narrowed. */
		public ValidatedFloat crouchFovMultiplier = new ValidatedFloat(0.85f, 4.0f, 0.2f);

		/** FoV multiplier used while neither crouching nor sprinting. */
		public ValidatedFloat normalFovMultiplier = new ValidatedFloat(1.0f, 4.0f, 0.2f);

		/** Whenever the player is sprinting we want the FoV to be widened. */
		public ValidatedFloat sprintFovMultiplayer = new ValidatedFloat(1.25f, 4.0f, 0.2f);
	}

	public static class TiltSettings extends ConfigSection {

		/** Toggle for roll tilt when strafing. */
        public boolean rollEnabled = false;

		/** The maximum angle the camera will tilt when strafing (Standard is 6.0f) */
		public ValidatedFloat rollMaxTilt = new ValidatedFloat(6.0f, 8.0f, 1.0f);

		/** Fraction of the remaining roll applied each update (0.0 = no movement, 1.0 = instant). */
		public ValidatedFloat rollSmoothing = new ValidatedFloat(0.1f, 1.0f, 0.0f);

        /** Toggle for pitch tilt when moving back/forward. */
		public boolean pitchEnabled = false;

		/** The maximum angle the camera will tilt when moving back/forward. */
		public ValidatedFloat pitchMaxTilt = new ValidatedFloat(4.0f, 8.0f, 1.0f);

		/** Fraction of the remaining pitch tilt applied each update (0.0 = no movement, 1.0 = instant). */
		public ValidatedFloat pitchSmoothing = new ValidatedFloat(0.1f, 1.0f, 0.0f);
	}

	public static class AccessibilitySettings extends ConfigSection {

		/** A Creeper Alert that can be toggled. */
		public boolean creeperAlertEnabled = false;

		/** Toggle to control if the player hears a warning noise when the creeper alert turns on. */
		public boolean creeperAlertPing = true;

		/** The position of the creeper icon on the player's screen when a creeper is around. */
		public ValidatedEnum<GuiLocationPosition> creeperAlertPosition = new ValidatedEnum<>(GuiLocationPosition.TOP, ValidatedEnum.WidgetType.INLINE);

		/** The distance between the alert icon and the screen edge. */
		public ValidatedInt creeperAlertPadding = new ValidatedInt(10, 80, 0);

		/** Toggle between the creeper face icon and the generic warning icon. */
		public boolean creeperAlertUseCreeperFace = true;
	}
}
