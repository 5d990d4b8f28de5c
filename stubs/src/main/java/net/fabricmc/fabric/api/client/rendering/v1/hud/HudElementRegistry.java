/* Stand-in for Fabric API's HUD registry (Fabric API is not served here): it keeps the elements attached after vanilla ones. */
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static final Map<Identifier, Map<Identifier, HudElement>> ATTACHED_AFTER = new HashMap<>();

    private HudElementRegistry() {
    }

    public static void attachElementAfter(Identifier anchor, Identifier id, HudElement element) {
        ATTACHED_AFTER.computeIfAbsent(anchor, key -> new LinkedHashMap<>()).put(id, element);
    }

    /** The elements drawn after the vanilla element, in the order they were attached; the game stand-in's HUD asks for them. */
    public static Collection<HudElement> attachedAfter(Identifier anchor) {
        return ATTACHED_AFTER.getOrDefault(anchor, Map.of()).values();
    }
}
