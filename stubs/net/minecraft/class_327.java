// Stand-in for the game's text renderer, which cannot be had here: every character is 6 px wide.
package net.minecraft;

public class class_327 {

    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.length() * 6;
    }
}
