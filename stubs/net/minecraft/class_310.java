// Stand-in for the game's client, which cannot be had here: the host sets its player and world.
package net.minecraft;

public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    /** The local player, null when not in a world. */
    public class_1657 field_1724;
    /** The world, null when none. */
    public class_638 field_1687;
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
