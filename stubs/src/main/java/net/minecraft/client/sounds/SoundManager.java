/* Stand-in for Minecraft's sound output (the host game is not served here): it records what played. */
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.sounds.SoundEvent;

public class SoundManager {
    private final List<SoundEvent> played = new ArrayList<>();

    public void play(SoundEvent sound) {
        played.add(sound);
    }

    public List<SoundEvent> played() {
        return played;
    }
}
