/*
 * Typed access layer over the owo config built from ApertureConfigModel: each model field is
 * reached through an Option looked up by a dotted key, and three inner section objects expose
 * those options as plain getter and setter pairs. Callers get an instance from createAndLoad,
 * which builds the wrapper and then loads stored values. After that they read or write settings
 * through fovSettings, tiltSettings or accessibilitySettings. The section objects hold no state of
 * their own, since every read and write goes to the shared Option fields of the enclosing wrapper,
 * so all three views stay in step with the loaded config.
 */
package net.zalnono.aperture.config;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;
import net.zalnono.aperture.config.ApertureConfigModel.GuiLocationPosition;

/**
 * The type argument ties this wrapper to the model whose annotated fields define the option set;
 * every key in Keys must match a nested field path of that model.
 */
public class ApertureConfig extends ConfigWrapper<net.zalnono.aperture.config.ApertureConfigModel>{

    /**
     * Must stay declared above the Option fields: instance initializers run in textual order, so
     * moving it below them would leave keys null when optionForKey reads it.
     */
    public final Keys keys = new Keys();

    /**
     * Each Option is resolved once, during construction, after the ConfigWrapper constructor has
     * run, and is then shared by the section views below; the boxed type parameter matches the
     * model field, and the section getters unbox it.
     */
    private final Option<java.lang.Boolean> fovSettings_enabled = this.optionForKey(this.keys.fovSettings_enabled);
    private final Option<java.lang.Float> fovSettings_crouch_fov_mult = this.optionForKey(this.keys.fovSettings_crouch_fov_mult);
    private final Option<java.lang.Float> fovSettings_normal_fov_mult = this.optionForKey(this.keys.fovSettings_normal_fov_mult);
    private final Option<java.lang.Float> fovSettings_sprint_fov_mult = this.optionForKey(this.keys.fovSettings_sprint_fov_mult);
    private final Option<java.lang.Boolean> tiltSettings_rollEnabled = this.optionForKey(this.keys.tiltSettings_rollEnabled);
    private final Option<java.lang.Float> tiltSettings_roll_max_tilt = this.optionForKey(this.keys.tiltSettings_roll_max_tilt);
    private final Option<java.lang.Float> tiltSettings_roll_smoothing = this.optionForKey(this.keys.tiltSettings_roll_smoothing);
    private final Option<java.lang.Boolean> tiltSettings_pitchEnabled = this.optionForKey(this.keys.tiltSettings_pitchEnabled);
    private final Option<java.lang.Float> tiltSettings_pitch_max_tilt = this.optionForKey(this.keys.tiltSettings_pitch_max_tilt);
    private final Option<java.lang.Float> tiltSettings_pitch_smoothing = this.optionForKey(this.keys.tiltSettings_pitch_smoothing);
    private final Option<java.lang.Boolean> accessibilitySettings_creeperAlertEnabled = this.optionForKey(this.keys.accessibilitySettings_creeperAlertEnabled);
    private final Option<java.lang.Boolean> accessibilitySettings_creeperAlertSoundPing = this.optionForKey(this.keys.accessibilitySettings_creeperAlertSoundPing);
    /**
     * Typed with the model's nested enum, so the option holds one of its eight constants.
     */
    private final Option<GuiLocationPosition> accessibilitySettings_creeperAlertPosition = this.optionForKey(this.keys.accessibilitySettings_creeperAlertPosition);
    private final Option<java.lang.Integer> accessibilitySettings_creeperAlertPadding = this.optionForKey(this.keys.accessibilitySettings_creeperAlertPadding);
    private final Option<java.lang.Boolean> accessibilitySettings_creeperAlertUseCreeperFace = this.optionForKey(this.keys.accessibilitySettings_creeperAlertUseCreeperFace);

    /**
     * Private, so instances come only from the createAndLoad factories, which always pair
     * construction with a load.
     */
    private ApertureConfig() {
        super(net.zalnono.aperture.config.ApertureConfigModel.class);
    }

    /**
     * The consumer is handed unchanged to the ConfigWrapper constructor, before any Option field
     * is resolved.
     */
    private ApertureConfig(BuilderConsumer consumer) {
        super(net.zalnono.aperture.config.ApertureConfigModel.class, consumer);
    }

    /**
     * Builds the wrapper, then calls load so the returned instance carries stored values rather
     * than only the model defaults; for example, with crouch_fov_mult saved as 0.9,
     * fovSettings.crouch_fov_mult() returns 0.9 after this call instead of the default 0.85.
     */
    public static ApertureConfig createAndLoad() {
        var wrapper = new ApertureConfig();
        wrapper.load();
        return wrapper;
    }

    /**
     * Same sequence as the no-argument factory, except that the consumer reaches the superclass
     * constructor before load runs.
     */
    public static ApertureConfig createAndLoad(BuilderConsumer consumer) {
        var wrapper = new ApertureConfig(consumer);
        wrapper.load();
        return wrapper;
    }

    /**
     * One view per wrapper; outside code reaches FOV settings through this object because the
     * Option fields are private.
     */
    public final FovSettings_ fovSettings = new FovSettings_();
    /**
     * Non-static inner class, so its methods reach the enclosing wrapper's Option fields directly;
     * each overloaded name pairs a no-argument getter with a one-argument setter.
     */
    public class FovSettings_ implements FovSettings {

        @Override
        public boolean enabled() {
            // Unboxes the Boolean held by the option into the primitive return type.
            return fovSettings_enabled.value();
        }

        @Override
        public void enabled(boolean value) {
            // Writes through the shared Option, so any later read through this view or the wrapper
            // sees the new value.
            fovSettings_enabled.set(value);
        }
        @Override
        public float crouch_fov_mult() {
            return fovSettings_crouch_fov_mult.value();
        }

        @Override
        public void crouch_fov_mult(float value) {
            fovSettings_crouch_fov_mult.set(value);
        }
        @Override
        public float normal_fov_mult() {
            return fovSettings_normal_fov_mult.value();
        }

        @Override
        public void normal_fov_mult(float value) {
            fovSettings_normal_fov_mult.set(value);
        }
        @Override
        public float sprint_fov_mult() {
            return fovSettings_sprint_fov_mult.value();
        }

        @Override
        public void sprint_fov_mult(float value) {
            fovSettings_sprint_fov_mult.set(value);
        }
    }

    /**
     * Roll and pitch each have their own enable flag, maximum and smoothing value, held in six
     * separate options.
     */
    public final TiltSettings_ tiltSettings = new TiltSettings_();
    public class TiltSettings_ implements TiltSettings {

        @Override
        public boolean rollEnabled() {
            return tiltSettings_rollEnabled.value();
        }

        @Override
        public void rollEnabled(boolean value) {
            tiltSettings_rollEnabled.set(value);
        }
        @Override
        public float roll_max_tilt() {
            return tiltSettings_roll_max_tilt.value();
        }

        @Override
        public void roll_max_tilt(float value) {
            tiltSettings_roll_max_tilt.set(value);
        }
        @Override
        public float roll_smoothing() {
            return tiltSettings_roll_smoothing.value();
        }

        @Override
        public void roll_smoothing(float value) {
            tiltSettings_roll_smoothing.set(value);
        }
        @Override
        public boolean pitchEnabled() {
            return tiltSettings_pitchEnabled.value();
        }

        @Override
        public void pitchEnabled(boolean value) {
            tiltSettings_pitchEnabled.set(value);
        }
        @Override
        public float pitch_max_tilt() {
            return tiltSettings_pitch_max_tilt.value();
        }

        @Override
        public void pitch_max_tilt(float value) {
            tiltSettings_pitch_max_tilt.set(value);
        }
        @Override
        public float pitch_smoothing() {
            return tiltSettings_pitch_smoothing.value();
        }

        @Override
        public void pitch_smoothing(float value) {
            tiltSettings_pitch_smoothing.set(value);
        }
    }

    /**
     * Creeper alert settings mix types: booleans, the position enum and an int padding unboxed
     * from an Integer option.
     */
    public final AccessibilitySettings_ accessibilitySettings = new AccessibilitySettings_();
    public class AccessibilitySettings_ implements AccessibilitySettings {

        @Override
        public boolean creeperAlertEnabled() {
            return accessibilitySettings_creeperAlertEnabled.value();
        }

        @Override
        public void creeperAlertEnabled(boolean value) {
            accessibilitySettings_creeperAlertEnabled.set(value);
        }
        @Override
        public boolean creeperAlertSoundPing() {
            return accessibilitySettings_creeperAlertSoundPing.value();
        }

        @Override
        public void creeperAlertSoundPing(boolean value) {
            accessibilitySettings_creeperAlertSoundPing.set(value);
        }
        @Override
        public GuiLocationPosition creeperAlertPosition() {
            return accessibilitySettings_creeperAlertPosition.value();
        }

        @Override
        public void creeperAlertPosition(GuiLocationPosition value) {
            accessibilitySettings_creeperAlertPosition.set(value);
        }
        @Override
        public int creeperAlertPadding() {
            return accessibilitySettings_creeperAlertPadding.value();
        }

        @Override
        public void creeperAlertPadding(int value) {
            accessibilitySettings_creeperAlertPadding.set(value);
        }
        @Override
        public boolean creeperAlertUseCreeperFace() {
            return accessibilitySettings_creeperAlertUseCreeperFace.value();
        }

        @Override
        public void creeperAlertUseCreeperFace(boolean value) {
            accessibilitySettings_creeperAlertUseCreeperFace.set(value);
        }
    }

    /**
     * Read and write pairs that FovSettings_ implements by delegating each call to one Option.
     */
    public interface FovSettings {

        boolean enabled();

        void enabled(boolean value);
        float crouch_fov_mult();

        void crouch_fov_mult(float value);
        float normal_fov_mult();

        void normal_fov_mult(float value);
        float sprint_fov_mult();

        void sprint_fov_mult(float value);
    }

    /**
     * Pairs for both tilt axes; TiltSettings_ implements each by delegating to its own Option.
     */
    public interface TiltSettings {

        boolean rollEnabled();

        void rollEnabled(boolean value);
        float roll_max_tilt();

        void roll_max_tilt(float value);
        float roll_smoothing();

        void roll_smoothing(float value);
        boolean pitchEnabled();

        void pitchEnabled(boolean value);
        float pitch_max_tilt();

        void pitch_max_tilt(float value);
        float pitch_smoothing();

        void pitch_smoothing(float value);
    }

    /**
     * Pairs for the creeper alert settings, implemented by AccessibilitySettings_.
     */
    public interface AccessibilitySettings {

        boolean creeperAlertEnabled();

        void creeperAlertEnabled(boolean value);
        boolean creeperAlertSoundPing();

        void creeperAlertSoundPing(boolean value);
        GuiLocationPosition creeperAlertPosition();

        void creeperAlertPosition(GuiLocationPosition value);
        int creeperAlertPadding();

        void creeperAlertPadding(int value);
        boolean creeperAlertUseCreeperFace();

        void creeperAlertUseCreeperFace(boolean value);
    }

    /**
     * Static, so a Keys instance needs no enclosing wrapper. Each string is the dotted path
     * section.field of a model field, for example tiltSettings.roll_max_tilt names roll_max_tilt
     * inside the tiltSettings nest, and it must equal that path for optionForKey to resolve the
     * intended option.
     */
    public static class Keys {

        public final Option.Key fovSettings_enabled = new Option.Key("fovSettings.enabled");
        public final Option.Key fovSettings_crouch_fov_mult = new Option.Key("fovSettings.crouch_fov_mult");
        public final Option.Key fovSettings_normal_fov_mult = new Option.Key("fovSettings.normal_fov_mult");
        public final Option.Key fovSettings_sprint_fov_mult = new Option.Key("fovSettings.sprint_fov_mult");
        public final Option.Key tiltSettings_rollEnabled = new Option.Key("tiltSettings.rollEnabled");
        public final Option.Key tiltSettings_roll_max_tilt = new Option.Key("tiltSettings.roll_max_tilt");
        public final Option.Key tiltSettings_roll_smoothing = new Option.Key("tiltSettings.roll_smoothing");
        public final Option.Key tiltSettings_pitchEnabled = new Option.Key("tiltSettings.pitchEnabled");
        public final Option.Key tiltSettings_pitch_max_tilt = new Option.Key("tiltSettings.pitch_max_tilt");
        public final Option.Key tiltSettings_pitch_smoothing = new Option.Key("tiltSettings.pitch_smoothing");
        /**
         * The accessibilitySettings prefix matches the field name of that nest in the model.
         */
        public final Option.Key accessibilitySettings_creeperAlertEnabled = new Option.Key("accessibilitySettings.creeperAlertEnabled");
        public final Option.Key accessibilitySettings_creeperAlertSoundPing = new Option.Key("accessibilitySettings.creeperAlertSoundPing");
        public final Option.Key accessibilitySettings_creeperAlertPosition = new Option.Key("accessibilitySettings.creeperAlertPosition");
        public final Option.Key accessibilitySettings_creeperAlertPadding = new Option.Key("accessibilitySettings.creeperAlertPadding");
        public final Option.Key accessibilitySettings_creeperAlertUseCreeperFace = new Option.Key("accessibilitySettings.creeperAlertUseCreeperFace");
    }
}
