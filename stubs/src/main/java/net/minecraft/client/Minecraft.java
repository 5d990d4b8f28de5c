/*
 * Stand-in for Minecraft's client (the host game is not served here). Its first creation is the
 * game's start: the loader stand-in then runs the mods' entrypoints.
 */
package net.minecraft.client;

import java.nio.file.Path;
import net.fabricmc.loader.standin.Loader;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player;
    public final Options options = new Options();
    public final Gui gui = new Gui();
    private final SoundManager soundManager = new SoundManager();

    public Minecraft(Path gameDirectory) {
        // Each creation replaces the instance here, whereas the game creates only one client.
        instance = this;
        Loader.startGame(gameDirectory);
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }
}
