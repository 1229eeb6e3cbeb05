// Stand-in for the game's text, which cannot be had here.
package net.minecraft;

public record class_2561(String getString) {
}
