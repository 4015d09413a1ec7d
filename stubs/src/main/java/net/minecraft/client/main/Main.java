// Stand-in for the game's start and Fabric Loader: it starts the entrypoints that fabric.mod.json names, then runs one
// client tick for each line on standard input and prints what the camera and the player are left with.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_746;

/**
 * start makes the mods folder under user.dir, then builds each main and then each client
 * entrypoint through its public no-argument constructor. tick reads a line as that tick's held
 * keys: a leading "at" sets the player from five numbers, and the words save, load, 1 to 9,
 * forward, left and jump set keys and input before the end-tick callbacks run.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            tick(client, line);
            class_1297 camera = client.field_1719;
            class_746 player = client.field_1724;
            System.out.printf("camera %s %s %s %s %s %s; player id %d forward %s sideways %s jumping %s; HUD %s%n",
                    camera == player ? "on the player" : "detached", camera.method_23317(), camera.method_23318(),
                    camera.method_23321(), camera.method_36454(), camera.method_36455(), player.method_5628(),
                    player.field_6250, player.field_6212, player.jumping, client.field_1690.field_1842 ? "hidden" : "shown");
        }
    }

    public static class_310 start() throws Exception {
        Files.createDirectories(Paths.get(System.getProperty("user.dir"), "mods"));
        class_310 client = new class_310();
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        return client;
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    public static void tick(class_310 client, String line) {
        List<String> words = Arrays.asList(line.trim().split("\\s+"));
        class_746 player = client.field_1724;
        if (words.get(0).equals("at")) {
            player.method_5641(Double.parseDouble(words.get(1)), Double.parseDouble(words.get(2)),
                    Double.parseDouble(words.get(3)), Float.parseFloat(words.get(4)), Float.parseFloat(words.get(5)));
            words = words.subList(6, words.size());
        }
        class_315 options = client.field_1690;
        options.field_1867.method_23481(words.contains("save"));
        options.field_1907.method_23481(words.contains("load"));
        for (int i = 0; i < 9; i++) {
            options.field_1852[i].method_23481(words.contains(String.valueOf(i + 1)));
        }
        player.field_3913.field_3905 = words.contains("forward") ? 1.0F : 0.0F;
        player.field_3913.field_3907 = words.contains("left") ? 1.0F : 0.0F;
        player.field_3913.field_3904 = words.contains("jump");
        ClientTickEvents.END_CLIENT_TICK.fire(client);
    }
}
