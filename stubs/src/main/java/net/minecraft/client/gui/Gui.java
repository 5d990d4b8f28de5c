/*
 * Stand-in for Minecraft's HUD (the host game's renderer is not rebuilt here): it draws the vanilla
 * elements in their order, none of which draws anything here, each followed by the elements that
 * Fabric API attached after it.
 */
package net.minecraft.client.gui;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.DeltaTracker;
import net.minecraft.resources.Identifier;

public class Gui {
    /**
     * Only the hotbar: elements attached elsewhere never render here.
     */
    private static final List<Identifier> VANILLA_ELEMENTS = List.of(VanillaHudElements.HOTBAR);

    public void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        for (Identifier vanilla : VANILLA_ELEMENTS) {
            for (HudElement element : HudElementRegistry.attachedAfter(vanilla)) {
                element.render(graphics, deltaTracker);
            }
        }
    }
}
