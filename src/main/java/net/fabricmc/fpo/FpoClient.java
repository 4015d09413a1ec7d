/*
 * Drives up to nine saved camera perspectives from an end-of-client-tick handler. The perspectives
 * come from FpoJson as a list, and this class shares that same list with it. A slot key held with
 * field_1867 copies the position and rotation of field_1719 into that slot and rewrites the file.
 * A slot key held with field_1907 moves the camera to a dummy placed at that slot and parks the
 * real player's id. field_1907 with field_1867 undoes this. cameraDetached and playerId carry this
 * state from one tick to the next.
 */
package net.fabricmc.fpo;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_299;
import net.minecraft.class_3469;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class FpoClient implements ClientModInitializer {
    /**
     * Set true when a perspective is entered and false when it is disabled; while true, each tick
     * copies the player's input fields into its movement fields.
     */
    private boolean cameraDetached = false;
    /**
     * Created on first use and rebuilt only when its method_37908 is no longer client.field_1687.
     */
    private class_746 dummy;
    /**
     * Index i holds slot key i, so get(0) to get(8) need at least nine entries.
     */
    private List<FpoInfo> fpoinfo;
    private FpoJson json = new FpoJson();
    /**
     * Holds the player's real id while the player itself carries -1; the default of 0 is never
     * written back, because the disable branch restores only an id of -1.
     */
    private int playerId;

    @Override
    public void onInitializeClient() {
        // Taken once; the slots mutate this very list, and the tick handler passes it back to
        // json.writeJson to save it.
        fpoinfo = json.getFpoInfo();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // While the camera is detached, keep driving the real player from its own input
            if (cameraDetached && client.field_1724 != null) {
                client.field_1724.field_6212 = client.field_1724.field_3913.field_3907;
                client.field_1724.field_6250 = client.field_1724.field_3913.field_3905;
                client.field_1724.method_6100(client.field_1724.field_3913.field_3904);
            }
            // Store the current camera position in the slot of the pressed hotbar key
            if (client.field_1690.field_1867.method_1434()) {
                // All nine keys are checked every tick, so two slot keys held in the same tick
                // both receive the same camera values and the file is written twice.
                for (int i = 0; i < 9; i++) {
                    if (client.field_1690.field_1852[i].method_1434()) {
                        fpoinfo.get(i).X = client.field_1719.method_23317();
                        fpoinfo.get(i).Y = client.field_1719.method_23318();
                        fpoinfo.get(i).Z = client.field_1719.method_23321();
                        fpoinfo.get(i).Yaw = client.field_1719.method_36454();
                        fpoinfo.get(i).Pitch = client.field_1719.method_36455();
                        // Rewrites the whole file with all nine slots, not only slot i.
                        json.writeJson(fpoinfo);
                        client.field_1724.method_7353(class_2561.method_43473().method_27693("Set Perspective #" + (i + 1)), true);
                        client.field_1690.field_1852[i].method_23481(false);
                    }
                }
            }
            // Runs after the save block in the same tick.
            if (client.field_1690.field_1907.method_1434()) {
                // Disabling comes first, but the slot loop below still runs in this tick, so a
                // slot key that still reports method_1434 enters a perspective again at once.
                if (client.field_1690.field_1867.method_1434()) {
                    cameraDetached = false;
                    client.method_1504(client.field_1724);
                    // The id is restored only when it is still the -1 marker; if no perspective
                    // was ever entered, the id is left unchanged.
                    if (client.field_1724.method_5628() == -1) {
                        client.field_1724.method_5838(playerId);
                    }
                    // Reverses the true written to field_1842 when a perspective is entered.
                    client.field_1690.field_1842 = false;

                    client.field_1724.method_7353(class_2561.method_43473().method_27693("Disabled FPO"), true);
                    client.field_1690.field_1867.method_23481(false);
                }
                // Move the camera to a dummy player placed at the stored perspective
                for (int i = 0; i < 9; i++) {
                    if (client.field_1690.field_1852[i].method_1434()) {
                        cameraDetached = true;
                        // The dummy is created once per world and reused for every later perspective.
                        if (dummy == null || dummy.method_37908() != client.field_1687) {
                            // Each new dummy gets a fresh class_3469 and class_299 and the current
                            // client.field_1687.
                            dummy = client.field_1761.method_29357(client.field_1687, new class_3469(), new class_299());
                        }
                        dummy.method_5641(
                                fpoinfo.get(i).X,
                                fpoinfo.get(i).Y,
                                fpoinfo.get(i).Z,
                                fpoinfo.get(i).Yaw,
                                fpoinfo.get(i).Pitch);

                        client.method_1504(dummy);
                        // Keep the real id when switching between perspectives
                        if (client.field_1724.method_5628() != -1) {
                            playerId = client.field_1724.method_5628();
                        }
                        // The -1 is the marker the disable branch tests. For example, id 42 is
                        // saved on the first slot press; a second slot press then sees -1 and
                        // keeps 42; disabling writes 42 back.
                        client.field_1724.method_5838(-1);
                        client.field_1690.field_1842 = true;

                        client.field_1724.method_7353(class_2561.method_43473().method_27693("Enabled FPO #" + (i + 1)), true);
                        client.field_1690.field_1852[i].method_23481(false);
                    }
                }
            }
        });
    }
}
