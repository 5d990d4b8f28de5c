/*
 * Stand-in for Minecraft's GUI drawing (the host game's renderer is not rebuilt here): it records
 * each blit, and fails on a texture that is not on the class path.
 */
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public record Blit(Identifier texture, int x, int y, int width, int height) {
    }

    private final int width;
    private final int height;
    private final List<Blit> blits = new ArrayList<>();

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    /**
     * Records only texture, position and size; pipeline and UV arguments are ignored.
     */
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int uWidth, int vHeight, int textureWidth, int textureHeight) {
        if (ClassLoader.getSystemResource("assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalArgumentException("Missing texture " + texture);
        }
        blits.add(new Blit(texture, x, y, width, height));
    }

    public List<Blit> blits() {
        return blits;
    }
}
