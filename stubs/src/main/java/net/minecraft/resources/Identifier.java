/* Stand-in for Minecraft's Identifier (the host game is not served here): a namespaced name, equal by value. */
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    /**
     * Accepts any characters; the game rejects invalid ones.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
