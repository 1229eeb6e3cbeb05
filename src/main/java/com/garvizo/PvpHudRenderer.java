/*
 * While combat is active, draws a translucent box in the top-left corner with two lines. The first
 * line, in white, shows the local player's name and damage dealt. The second, in red, shows the
 * opponent's name and the damage taken by the local player.
 */
package com.garvizo;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class PvpHudRenderer implements HudRenderCallback {

    private static final int PADDING = 6;
    private static final int LINE_GAP = 2;
    private static final int BG_COLOUR = 0x88000000;
    private static final int TEXT_WHITE = 0xFFFFFFFF;
    private static final int TEXT_RED = 0xFFFF5555;

    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        if (!CombatState.isActive()) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        CombatState state = CombatState.get();
        class_327 textRenderer = client.field_1772;
        // Each row advances by the font height plus LINE_GAP.
        int lineHeight = textRenderer.field_2000 + LINE_GAP;

        String myLine = state.getLocalPlayerName() + "  " + formatDamage(state.getDamageDealt());
        String oppLine = state.getOpponentName() + "  " + formatDamage(state.getDamageTaken());

        int maxWidth = Math.max(textRenderer.method_1727(myLine), textRenderer.method_1727(oppLine));
        int bgX = 4;
        int bgY = 4;
        // The box starts at x 4 while the text starts at PADDING 6, leaving 2 px on each side. A
        // widest line of 80 px gives a box from x 4 to 88.
        int bgW = maxWidth + 4;
        // A font height of 9 gives lineHeight 11 and bgH 24, so the box spans y 4 to 28.
        int bgH = lineHeight * 2 + LINE_GAP;

        context.method_25294(bgX, bgY, bgX + bgW, bgY + bgH, BG_COLOUR);
        context.method_51433(textRenderer, myLine, PADDING, PADDING, TEXT_WHITE, false);
        context.method_51433(textRenderer, oppLine, PADDING, PADDING + lineHeight, TEXT_RED, false);
    }

    private String formatDamage(float damage) {
        // Whole values print without a decimal, so 6.0 shows as "6". Other values keep one
        // decimal, so 3.14 shows as "3.1", with the separator taken from the default locale.
        if (damage == Math.floor(damage)) return String.valueOf((int) damage);
        return String.format("%.1f", damage);
    }
}
