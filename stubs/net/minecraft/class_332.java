// Stand-in for the game's draw context, which cannot be had here: it records each call as a line,
// so that a run can show what would be on screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {

    public final List<String> recorded = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int colour) {
        recorded.add(String.format("box %d,%d to %d,%d #%08X", x1, y1, x2, y2, colour));
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int colour, boolean shadow) {
        recorded.add(String.format("text %d,%d #%08X %s", x, y, colour, text));
    }
}
