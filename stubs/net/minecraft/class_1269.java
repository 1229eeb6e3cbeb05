// Stand-in for the game's action result, which cannot be had here: only "pass" is used.
package net.minecraft;

public enum class_1269 {
    field_5811
}
