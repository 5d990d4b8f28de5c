/*
 * Replaces the camera's rotation and field-of-view updates to add strafe roll, forward/backward
 * pitch tilt and movement-based FoV scaling, each eased toward a target from config. In first
 * person, setRotation builds its own orientation and cancels the vanilla method when either tilt
 * is above 0.01 degrees; otherwise vanilla runs as usual. Under the same test, the yRot getter
 * reports a yaw read back from the tilted forward vector. The smoothing state lives in per-camera
 * fields carried from call to call.
 */
package net.zalnono.aperture.mixin;

import net.zalnono.aperture.Aperture;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Camera.class)
public class CameraMixin {

	@Shadow private float oldFovModifier;
	@Shadow private float fovModifier;
	@Shadow private int matrixPropertiesDirty;
    @Shadow @Final private Vector3f forwards;
    @Shadow @Final private Vector3f up;
    @Shadow @Final private Vector3f left;
    @Shadow private float yRot;
    @Shadow private float xRot;

	@Shadow @Final private static Vector3fc FORWARDS;
	@Shadow @Final private static Vector3fc UP;
    @Shadow @Final private static Vector3fc LEFT;

	/**
	 * These hold the eased FoV factor and the roll and pitch tilt in degrees. They persist between
	 * calls, so each update moves only part of the way to its target.
	 */
	private float smoothedMultiplier = 1.0f;
    private float effectiveYaw = 0.0f;
	private float currentRoll = 0.0f;
    private float currentPitchTilt = 0.0f;

	@Inject(method = "setRotation", at = @At("HEAD"), cancellable = true)
	private void OnSetRotation(float yRot, float xRot, CallbackInfo ci) {

		LocalPlayer player = Minecraft.getInstance().player;
		if (player == null || !Minecraft.getInstance().options.getCameraType().isFirstPerson()) return;

		if (Aperture.CONFIG.tiltSettings.rollEnabled) {
			// Grab strafing / lateral movement.
			float strafe = player.input.getMoveVector().x;

			float targetRoll = strafe * Aperture.CONFIG.tiltSettings.rollMaxTilt.get();
			// Eases toward the target. From 0, with full strafe, a max of 6 and smoothing 0.1,
			// roll goes to 0.6 and then to 1.14. With roll off, it drops straight to 0.
			currentRoll += (targetRoll - currentRoll) * Aperture.CONFIG.tiltSettings.rollSmoothing.get();
		} else {
			currentRoll = 0.0f;
		}

        if (Aperture.CONFIG.tiltSettings.pitchEnabled && !player.isSwimming()) {
            float forward = player.input.getMoveVector().y;  // forward / backward movement.
            float targetPitchTilt = -forward * Aperture.CONFIG.tiltSettings.pitchMaxTilt.get();
            currentPitchTilt += (targetPitchTilt - currentPitchTilt) * Aperture.CONFIG.tiltSettings.pitchSmoothing.get();
        } else {
            // Unlike roll, pitch tilt eases back to zero at the configured rate when disabled or
            // while swimming.
            currentPitchTilt += (0.0f - currentPitchTilt) * Aperture.CONFIG.tiltSettings.pitchSmoothing.get();
        }


        // Stored before the test below, so the camera's angle fields are current even when the
        // vanilla body is skipped.
        this.yRot = yRot;
        this.xRot = xRot;
        this.effectiveYaw = yRot;

        if (Mth.abs(currentRoll) > 0.01f  || Mth.abs(currentPitchTilt) > 0.01f){

            // build rotation quaternion.
            float rollRad = currentRoll * Mth.DEG_TO_RAD;
            float pitchTiltRad = currentPitchTilt * Mth.DEG_TO_RAD;
            float yawRad = Mth.PI - yRot * Mth.DEG_TO_RAD;
            float pitchRad = -xRot * Mth.DEG_TO_RAD;
            // Kept just short of straight up and down, so the view never turns over and the
            // forward vector keeps the heading that the yaw below is read from.
            float finalPitch = Mth.clamp(pitchRad + pitchTiltRad, -89.9F * Mth.DEG_TO_RAD, 89.9F * Mth.DEG_TO_RAD);

            Quaternionf rotation = new Quaternionf();
            // Yaw about Y, then pitch about X, then roll about Z, combined into one quaternion.
            rotation.rotationYXZ(yawRad, finalPitch, rollRad);

            ((Camera)(Object)this).rotation().set(rotation);

            FORWARDS.rotate(rotation, this.forwards);
            UP.rotate(rotation, this.up);
            LEFT.rotate(rotation, this.left);

            // recalculate effective yaw from modified forward vector.
            effectiveYaw = Mth.wrapDegrees((float) Math.toDegrees(Math.atan2(forwards.z(), forwards.x())) - 90.0f);
            // ORs in the two low bits of the shadowed dirty mask, since the rotation changed
            // without the vanilla method running.
            matrixPropertiesDirty |= 3;
            ci.cancel();
        }
	}

	@Inject(method = "tickFov", at = @At("HEAD"), cancellable = true)
	private void OnTickFov(CallbackInfo ci) {

		if (!Aperture.CONFIG.fovSettings.enabled) return;
		LocalPlayer player = Minecraft.getInstance().player;
		if (player == null) return;

		float target = Aperture.CONFIG.fovSettings.normalFovMultiplier.get();
		// Crouching takes precedence over sprinting when both hold.
		if (player.isCrouching()) {
			target = Aperture.CONFIG.fovSettings.crouchFovMultiplier.get();
		} else if (player.isSprinting()) {
			target = Aperture.CONFIG.fovSettings.sprintFovMultiplayer.get();
		}

		// Moves one fifth of the gap each tick, so going from 1.0 toward a sprint target of 1.25
		// gives 1.05. The clamp caps config values above 1.5.
		smoothedMultiplier += (target - smoothedMultiplier) * 0.20f;
		smoothedMultiplier = Mth.clamp(smoothedMultiplier, 0.1f, 1.5f);

		this.oldFovModifier = this.fovModifier;
		this.fovModifier = smoothedMultiplier;
		this.matrixPropertiesDirty |= 3;
		ci.cancel();
	}

    @Inject(method = "yRot", at = @At("HEAD"), cancellable = true)
    private void OnGetYRot(CallbackInfoReturnable<Float> cir) {
		LocalPlayer player = Minecraft.getInstance().player;
		if (player != null && Minecraft.getInstance().options.getCameraType().isFirstPerson()) {
			// Uses the same threshold as setRotation, so the reported yaw only differs while the
			// custom orientation is in use.
			if (Mth.abs(currentRoll) > 0.01f || Mth.abs(currentPitchTilt) > 0.01f) {
				cir.setReturnValue(effectiveYaw);
			}
		}
    }
}
