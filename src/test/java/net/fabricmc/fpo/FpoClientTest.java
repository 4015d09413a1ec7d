package net.fabricmc.fpo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

class FpoClientTest {
    @TempDir
    static Path dir;
    static class_310 client;
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        // This must come before Main.start, which creates the mods folder under user.dir.
        System.setProperty("user.dir", dir.toString());
        // Autoflush pushes each println into the buffer, so tick can read it right after the call.
        System.setOut(new PrintStream(out, true));
        client = Main.start();
    }

    static String tick(String line) {
        // Dropping earlier output makes the returned string hold only this tick's messages.
        out.reset();
        Main.tick(client, line);
        return out.toString();
    }

    @Test
    void storesCameraSpotInSlotAndFile() {
        assertTrue(tick("at 1.5 2 3 4 5 save 2").contains("Set Perspective #2"));
        // Index 1 is the slot that "save 2" filled, because the list counts from 0 and slot
        // numbers count from 1.
        FpoInfo slot = new FpoJson().getFpoInfo().get(1);
        assertArrayEquals(new double[] {1.5, 2, 3, 4, 5}, new double[] {slot.X, slot.Y, slot.Z, slot.Yaw, slot.Pitch});
    }

    @Test
    void viewsFromSlotsWhilePlayerMovesThenComesBack() {
        class_746 player = client.field_1724;
        int id = player.method_5628();
        // Load and save held with no number turns the offset view off, as the end of this test
        // shows, so the test starts from the player's own view.
        tick("load save");
        assertEquals(id, player.method_5628());
        tick("at 10 64 -5 90 15 save 1");
        tick("at 0 70 0 0 0 save 2");
        assertTrue(tick("load 1").contains("Enabled FPO #1"));
        assertNotSame(player, client.field_1719);
        assertEquals(-5, client.field_1719.method_23321());
        // While a slot is viewed, the player's id reads -1; the end of the test checks that the
        // first id comes back.
        assertEquals(-1, player.method_5628());
        assertTrue(client.field_1690.field_1842);
        tick("forward jump");
        assertEquals(1, player.field_6250);
        assertTrue(player.jumping);
        assertTrue(tick("load 2").contains("Enabled FPO #2"));
        assertEquals(70, client.field_1719.method_23318());
        // Swapping the world checks that the next load hands the camera the client's current
        // world.
        client.field_1687 = new net.minecraft.class_638();
        tick("load 1");
        assertSame(client.field_1687, client.field_1719.method_37908());
        assertTrue(tick("load save").contains("Disabled FPO"));
        assertSame(player, client.field_1719);
        assertEquals(id, player.method_5628());
        assertFalse(client.field_1690.field_1842);
    }

    @Test
    void writesNineZeroedEntriesWhereNoFile(@TempDir Path empty) throws Exception {
        // The property is swapped only around readJson and then put back at once, because the
        // other tests share it.
        System.setProperty("user.dir", empty.toString());
        Files.createDirectory(empty.resolve("mods"));
        List<FpoInfo> slots = new FpoJson().readJson();
        System.setProperty("user.dir", dir.toString());
        assertEquals(9, slots.size());
        slots.forEach(slot -> assertEquals(0, slot.X + slot.Y + slot.Z + slot.Yaw + slot.Pitch));
    }
}
