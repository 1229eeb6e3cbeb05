// Stand-in for the game's player, which cannot be had here: the host sets its name and health.
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1297 {

    private final class_2561 name;
    private final UUID uuid = UUID.randomUUID();
    private float health = 20f;

    public class_1657(String name) {
        this.name = new class_2561(name);
    }

    public class_2561 method_5477() {
        return name;
    }

    public UUID method_5667() {
        return uuid;
    }

    public float method_6032() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public boolean method_29504() {
        return health <= 0;
    }
}
