/*
 * On each client player tick in survival, checks for live creepers within 5 blocks of the player's
 * bounding box. It publishes the result in the HUD flag and plays a ping when one first comes into
 * range. Outside survival, the flag is cleared.
 */
package net.zalnono.aperture.mixin;

import net.zalnono.aperture.Aperture;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public class PlayerMixin {
	/**
	 * Holds the last survival tick's result. It is not updated outside survival, so a creeper that
	 * was already near before leaving survival triggers no new ping on return.
	 */
	private boolean wasCreeperNearby = false;

	@Inject(method = "tick", at = @At("HEAD"))
	private void onTick(CallbackInfo ci) {
		LocalPlayer player = Minecraft.getInstance().player;
		if (player == null) return;

		if (player.gameMode().isSurvival()) {
			AABB searchArea = player.getBoundingBox().inflate(5.0);
			boolean currentlyNearby = !player.level().getEntitiesOfClass(Creeper.class, searchArea, creeper -> !creeper.isRemoved()).isEmpty();

			// A creeper has just come into range.
			if (currentlyNearby && !wasCreeperNearby) {
				// Plays only on the change from not-near to near, and only if both the ping and
				// the alert itself are enabled.
				if (Aperture.CONFIG.accessibilitySettings.creeperAlertPing && Aperture.CONFIG.accessibilitySettings.creeperAlertEnabled) {
					player.playSound(SoundEvents.EXPERIENCE_ORB_PICKUP, 1.0f, 1.0f);
				}
			} else if (!currentlyNearby && wasCreeperNearby) {
				// The last creeper has just left range.
			}

			Aperture.creeperNearby = currentlyNearby;
			wasCreeperNearby = currentlyNearby;
		} else {
			Aperture.creeperNearby = false;
		}
	}
}
