/* Stand-in for Fabric API's names of the vanilla HUD elements (Fabric API is not served here). */
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

public final class VanillaHudElements {
    public static final Identifier HOTBAR = Identifier.fromNamespaceAndPath("minecraft", "hotbar");

    private VanillaHudElements() {
    }
}
