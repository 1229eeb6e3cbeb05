/*
 * Tracks one duel between the local player and a single opponent, held in a static instance.
 * startCombat creates it, get and isActive read it, and endCombat clears it. Each
 * updateHealthTracking call compares both players' current health with the previous reading and
 * adds any drop to running totals of damage dealt and taken.
 */
package com.garvizo;

import net.minecraft.class_1657;

public class CombatState {

    /**
     * A null instance means no combat is in progress, and a new startCombat replaces any existing
     * one.
     */
    private static CombatState instance = null;

    private final String localPlayerName;
    private final String opponentName;

    private float damageDealt = 0.0f;
    private float damageTaken = 0.0f;

    /**
     * The -1 default means "no previous reading", and update skips a side whose baseline is
     * negative; the constructor overwrites both with the health at combat start.
     */
    private float prevLocalHealth = -1f;
    private float prevOpponentHealth = -1f;

    private CombatState(String localPlayerName, String opponentName, float localHealth, float opponentHealth) {
        this.localPlayerName = localPlayerName;
        this.opponentName = opponentName;
        this.prevLocalHealth = localHealth;
        this.prevOpponentHealth = opponentHealth;
    }

    public static void startCombat(class_1657 local, class_1657 opponent) {
        instance = new CombatState(
                local.method_5477().getString(),
                opponent.method_5477().getString(),
                local.method_6032(),
                opponent.method_6032()
        );
    }

    public static void endCombat() {
        instance = null;
    }

    public static boolean isActive() {
        return instance != null;
    }

    public static CombatState get() {
        return instance;
    }

    /**
     * Only decreases are counted, and the baseline is always moved to the new value. For example,
     * local health 20 then 14 adds 6 to damageTaken; healing to 16 adds nothing; a later drop to
     * 10 adds 6 more, for 12 in total.
     */
    public void updateHealthTracking(float localHealth, float opponentHealth) {
        if (prevLocalHealth >= 0) {
            float localDrop = prevLocalHealth - localHealth;
            if (localDrop > 0) damageTaken += localDrop;
        }
        if (prevOpponentHealth >= 0) {
            float oppDrop = prevOpponentHealth - opponentHealth;
            if (oppDrop > 0) damageDealt += oppDrop;
        }
        this.prevLocalHealth = localHealth;
        this.prevOpponentHealth = opponentHealth;
    }

    public String getLocalPlayerName() { return localPlayerName; }
    public String getOpponentName() { return opponentName; }
    public float getDamageDealt() { return damageDealt; }
    public float getDamageTaken() { return damageTaken; }
}
