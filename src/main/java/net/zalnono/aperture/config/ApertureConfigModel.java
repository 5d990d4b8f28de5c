/*
 * Declares the settings schema that owo turns into the ApertureConfig wrapper: three nested
 * sections whose field initial values are the defaults and whose RangeConstraint annotations bound
 * the numeric entries.
 */
package net.zalnono.aperture.config;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Modmenu;
import io.wispforest.owo.config.annotation.Nest;
import io.wispforest.owo.config.annotation.RangeConstraint;

/**
 * wrapperName must equal ApertureConfig, the wrapper class that code uses, and name sets the
 * config's identifier.
 */
@Modmenu(modId = "aperture")
@Config(name = "aperture", wrapperName = "ApertureConfig")

public class ApertureConfigModel {

        /**
         * Each nest's field name becomes the prefix of its keys, as in fovSettings.enabled.
         */
        @Nest
        public FovSettings fovSettings = new FovSettings();
        @Nest
        public TiltSettings tiltSettings = new TiltSettings();
        @Nest
        public AccessibilitySettings accessibilitySettings = new AccessibilitySettings();
        /**
         * Eight screen placements, and the creeper alert defaults to TOP_RIGHT.
         */
        public enum GuiLocationPosition {
                TOP, BOTTOM, LEFT, RIGHT,
                TOP_RIGHT, BOTTOM_RIGHT, TOP_LEFT, BOTTOM_LEFT;
        }
        public static class FovSettings {
                public boolean enabled = false;

                /**
                 * All three multipliers share the 0.2 through 4 range, and the defaults 0.85, 1
                 * and 1.25 order crouch below normal below sprint.
                 */
                @RangeConstraint(min = 0.2, max = 4d)
                public float crouch_fov_mult = .85f;

                @RangeConstraint(min = 0.2, max = 4d)
                public float normal_fov_mult = 1f;

                @RangeConstraint(min = 0.2, max = 4d)
                public float sprint_fov_mult = 1.25f;
        }

        public static class TiltSettings {
                public boolean rollEnabled = false;

                @RangeConstraint(min = 1d, max = 8d)
                public float roll_max_tilt = 6f;

                /**
                 * Smoothing is bounded to 0 through 1, unlike the 1 through 8 range of the tilt
                 * maximum.
                 */
                @RangeConstraint(min = 0d, max = 1d)
                public float roll_smoothing = 0.1f;
                public boolean pitchEnabled = false;

                @RangeConstraint(min = 1d, max = 8d)
                public float pitch_max_tilt = 4f;

                @RangeConstraint(min = 0d, max = 1d)
                public float pitch_smoothing = 0.1f;

        }

        public static class AccessibilitySettings {
                public boolean creeperAlertEnabled = false;
                public boolean creeperAlertSoundPing = true;
                public GuiLocationPosition creeperAlertPosition = GuiLocationPosition.TOP_RIGHT;

                /**
                 * Padding is an int from 0 through 40, with a default of 10.
                 */
                @RangeConstraint(min = 0d, max = 40d)
                public int creeperAlertPadding = 10;
                public boolean creeperAlertUseCreeperFace = true;

        }


}
