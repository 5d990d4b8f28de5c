/* Stand-in for Minecraft's render pipeline (the host game's renderer is not rebuilt here): a name only. */
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location) {
}
