/* Stand-in for Minecraft's render pipelines (the host game's renderer is not rebuilt here). */
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.resources.Identifier;

public final class RenderPipelines {
    public static final RenderPipeline GUI_TEXTURED =
            new RenderPipeline(Identifier.fromNamespaceAndPath("minecraft", "pipeline/gui_textured"));

    private RenderPipelines() {
    }
}
