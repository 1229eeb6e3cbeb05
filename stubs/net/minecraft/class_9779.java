// Stand-in for the game's tick counter, which cannot be had here; the mod never reads it.
package net.minecraft;

public class class_9779 {
}
