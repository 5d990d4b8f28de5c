/* Stand-in for Minecraft's frame timer (the host game is not served here). */
package net.minecraft.client;

/**
 * This stub has no methods, whereas Minecraft's gives the frame's partial tick.
 */
public interface DeltaTracker {
    /** A frame that falls at the end of a tick, as the start draws one frame a tick. */
    DeltaTracker ONE = new DeltaTracker() {
    };
}
