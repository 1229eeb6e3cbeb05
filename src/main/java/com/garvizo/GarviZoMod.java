/*
 * Sets up the client side. It registers the HUD renderer and starts a CombatState when the local
 * player attacks another player while none is active. At the end of every client tick it ends
 * combat if the player or world is absent, or if either fighter is dead or missing. Otherwise it
 * passes both current health values to the tracker.
 */
package com.garvizo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_310;

public class GarviZoMod implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        HudRenderCallback.EVENT.register(new PvpHudRenderer());

        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            class_310 client = class_310.method_1551();
            // With no local player there is no identifier to compare the attacker against, so the
            // handler returns before dereferencing it.
            if (client.field_1724 == null) return class_1269.field_5811;

            // only attacks made by the local player start combat
            if (!player.method_5667().equals(client.field_1724.method_5667())) return class_1269.field_5811;

            if (entity instanceof class_1657 opponent) {
                // Only the first opponent is kept: attacking someone else during combat neither
                // replaces them nor resets the totals.
                if (!CombatState.isActive()) {
                    CombatState.startCombat(player, opponent);
                }
            }
            return class_1269.field_5811;
        });

        ClientTickEvents.END_CLIENT_TICK.register((client) -> {
            if (client.field_1724 == null || client.field_1687 == null) {
                if (CombatState.isActive()) CombatState.endCombat();
                return;
            }

            // if local player is dead
            if (client.field_1724.method_29504() || client.field_1724.method_6032() <= 0) {
                // This runs even when no combat is active; endCombat only nulls the instance, so
                // the extra call does nothing.
                CombatState.endCombat();
                return;
            }

            if (!CombatState.isActive()) return;

            CombatState state = CombatState.get();

            class_1657 opponent = null;
            // CombatState keeps only names, so the opponent is looked up again each tick by exact
            // name match, and the first matching player is used.
            for (class_1657 p : client.field_1687.method_18456()) {
                if (p.method_5477().getString().equals(state.getOpponentName())) {
                    opponent = p;
                    break;
                }
            }

            // An opponent who is no longer in the world's player list also ends combat.
            if (opponent == null || opponent.method_29504() || opponent.method_6032() <= 0) {
                CombatState.endCombat();
                return;
            }

            // The death checks return first, so the tick on which either health reaches zero ends
            // combat without adding that last drop.
            state.updateHealthTracking(client.field_1724.method_6032(), opponent.method_6032());
        });
    }
}
