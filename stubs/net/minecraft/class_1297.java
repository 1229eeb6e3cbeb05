// Stand-in for the game's entity, which cannot be had here: anything that can be hit.
package net.minecraft;

public class class_1297 {
}
