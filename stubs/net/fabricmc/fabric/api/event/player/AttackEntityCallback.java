// Stand-in for the modding API's attack event, which cannot be had here.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

public interface AttackEntityCallback {

    // The first listener that does not pass decides the result.
    Event<AttackEntityCallback> EVENT = new Event<>(listeners -> (player, world, hand, entity, hitResult) -> {
        for (AttackEntityCallback listener : listeners) {
            class_1269 result = listener.interact(player, world, hand, entity, hitResult);
            if (result != class_1269.field_5811) return result;
        }
        return class_1269.field_5811;
    });

    // The mod never reads the world, the hand or the hit result.
    class_1269 interact(class_1657 player, Object world, Object hand, class_1297 entity, Object hitResult);
}
