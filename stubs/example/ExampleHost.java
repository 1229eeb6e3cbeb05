// Example host: plays the part of the loader and the game, which cannot be had here. It loads the
// mod, plays one fight and prints what the HUD would draw after each tick.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;

public class ExampleHost {

    public static void main(String[] args) throws Exception {
        // As a loader would: create each client entrypoint that fabric.mod.json names.
        var json = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"));
        for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject()
                .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString())
                    .getDeclaredConstructor().newInstance()).onInitializeClient();
        }

        class_310 client = class_310.method_1551();
        class_1657 me = new class_1657("Ana");
        class_1657 rival = new class_1657("Bo");
        client.field_1724 = me;
        client.field_1687 = new class_638();
        client.field_1687.method_18456().add(me);
        client.field_1687.method_18456().add(rival);

        System.out.println("Ana hits Bo");
        AttackEntityCallback.EVENT.invoker().interact(me, client.field_1687, null, rival, null);

        // Health of Ana and Bo at each tick; Bo dies in the last one.
        float[][] healths = {{20, 14}, {17.5f, 14}, {17.5f, 18}, {19, 12}, {19, 0}};
        for (float[] health : healths) {
            me.setHealth(health[0]);
            rival.setHealth(health[1]);
            System.out.println("tick: Ana " + health[0] + ", Bo " + health[1]);
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            class_332 context = new class_332();
            HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
            if (context.recorded.isEmpty()) System.out.println("  HUD: nothing drawn");
            for (String call : context.recorded) System.out.println("  HUD: " + call);
        }
    }
}
