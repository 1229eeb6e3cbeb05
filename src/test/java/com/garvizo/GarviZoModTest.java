/*
 * Tests, through its registered event handlers, that the mod starts combat only when the local
 * player attacks another player, counts health drops on each tick, ends combat in five cases and
 * draws its HUD only in combat. Each test resets the shared combat state and puts both players
 * into a fresh world, then fires attack, tick and render events by hand.
 */
package com.garvizo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Locale;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class GarviZoModTest {

    /**
     * The client is a single shared instance, so each test rewires its player and world.
     */
    private final class_310 client = class_310.method_1551();
    private final class_1657 me = new class_1657("Ana");
    private final class_1657 rival = new class_1657("Bo");

    // The events are static, so the handlers are registered once.
    @BeforeAll
    static void loadMod() {
        new GarviZoMod().onInitializeClient();
    }

    @BeforeEach
    void enterWorld() {
        CombatState.endCombat();
        client.field_1724 = me;
        client.field_1687 = new class_638();
        client.field_1687.method_18456().addAll(List.of(me, rival));
    }

    private class_1269 attack(class_1657 attacker, class_1297 target) {
        return AttackEntityCallback.EVENT.invoker().interact(attacker, null, null, target, null);
    }

    private void tick(float myHealth, float rivalHealth) {
        me.setHealth(myHealth);
        rival.setHealth(rivalHealth);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    @Test
    void onlyTheLocalPlayerHittingAPlayerStartsCombat() {
        // Every attack returns pass, so the handler never cancels a hit.
        assertSame(class_1269.field_5811, attack(rival, me));
        assertSame(class_1269.field_5811, attack(me, new class_1297()));
        assertFalse(CombatState.isActive());

        assertSame(class_1269.field_5811, attack(me, rival));
        // A second target leaves the first opponent in place.
        assertSame(class_1269.field_5811, attack(me, new class_1657("Cy")));
        assertEquals("Ana", CombatState.get().getLocalPlayerName());
        assertEquals("Bo", CombatState.get().getOpponentName());
    }

    @Test
    void dropsAreCountedAndRisesOnlyMoveTheBaseline() {
        attack(me, rival);
        // Both start at 20: Ana drops 6, rises to 16 as the new baseline, then drops 6 more for
        // 12; Bo drops 2.5.
        tick(14, 17.5f);
        tick(16, 17.5f);
        tick(10, 17.5f);
        assertEquals(12, CombatState.get().getDamageTaken());
        assertEquals(2.5f, CombatState.get().getDamageDealt());
    }

    @Test
    void combatEnds() {
        for (Runnable ending : List.<Runnable>of(
                () -> client.field_1687.method_18456().remove(rival),
                () -> rival.setHealth(0),
                () -> me.setHealth(0),
                () -> client.field_1724 = null,
                () -> client.field_1687 = null)) {
            enterWorld();
            // Full health first, since an earlier ending may have left a player at zero.
            tick(20, 20);
            attack(me, rival);
            ending.run();
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            assertFalse(CombatState.isActive());
        }
    }

    @Test
    void hudShowsBothLinesOnlyInCombat() {
        // A fixed locale makes the decimal print as 2.5.
        Locale.setDefault(Locale.US);
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, null);
        assertEquals(List.of(), context.recorded);

        attack(me, rival);
        tick(17.5f, 14);
        HudRenderCallback.EVENT.invoker().onHudRender(context, null);
        // Each line shows the damage that player dealt; the widest, seven characters at 6 px, plus
        // 2 px each side spans 4 to 50.
        assertEquals(List.of(
                "box 4,4 to 50,28 #88000000",
                "text 6,6 #FFFFFFFF Ana  6",
                "text 6,17 #FFFF5555 Bo  2.5"), context.recorded);
    }
}
