/*
 * Checks the mod's title-screen mixin in two ways. First it follows fabric.mod.json to the mixin
 * config and uses ASM to read the annotation of the first client mixin class. Then it calls the
 * mixin's private render handler through reflection on an anonymous subclass. That subclass's text
 * renderer records the text and colour in the drawn and color fields instead of printing them.
 */
package net.fabricmc.fpo.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.class_156;
import net.minecraft.class_327;
import net.minecraft.class_442;
import net.minecraft.class_4587;

class FpoMixinTest {
    String drawn;
    int color;

    static JsonObject read(String name) {
        return JsonParser.parseReader(new InputStreamReader(FpoMixinTest.class.getResourceAsStream("/" + name))).getAsJsonObject();
    }

    @Test
    void modJsonAppliesMixinToTitleScreen() throws Exception {
        // The first entry of the mixins array names the config file, which is then read as a
        // second resource.
        JsonObject config = read(read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        ClassNode mixin = new ClassNode();
        new ClassReader(config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString()).accept(mixin, 0);
        // The first annotation kept in the class file but hidden at run time must target class_442
        // alone.
        assertEquals(List.of("value", List.of(Type.getType(class_442.class))), mixin.invisibleAnnotations.get(0).values);
    }

    void render(boolean fade, long fadeStartedAgo) throws Exception {
        // This is reset, so a call that draws nothing leaves it null.
        drawn = null;
        FpoMixin screen = new FpoMixin() {{
            field_22790 = 240;
            field_22793 = new class_327() {
                @Override
                public void method_1720(class_4587 matrices, String text, float x, float y, int color) {
                    drawn = text + " at " + x + " " + y;
                    FpoMixinTest.this.color = color;
                }
            };
        }};
        set(screen, "field_18222", fade);
        set(screen, "field_17772", class_156.method_658() - fadeStartedAgo);
        Method handler = FpoMixin.class.getDeclaredMethod("render", class_4587.class, int.class, int.class, float.class, CallbackInfo.class);
        handler.setAccessible(true);
        // Mouse position and delta are zero, so only the fade fields and the screen height can
        // change the output.
        handler.invoke(screen, new class_4587(), 0, 0, 0.0F, new CallbackInfo("render", false));
    }

    static void set(FpoMixin screen, String name, Object value) throws Exception {
        Field field = FpoMixin.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(screen, value);
    }

    @Test
    void labelFadesInWithTitleScreen() throws Exception {
        render(true, 500);
        // At 500 ms into the fade, nothing is drawn yet.
        assertNull(drawn);
        render(true, 1500);
        // With a height of 240, the label sits at y 210, 30 above the bottom edge, and at x 2.
        assertEquals("FpoMod 1.3.1 at 2.0 210.0", drawn);
        // The top byte is the alpha: 1500 ms into the fade it must be 0x80 to 0x87, and a failure
        // shows the colour in hex.
        assertTrue(color >>> 24 >= 0x80 && color >>> 24 < 0x88, Integer.toHexString(color));
        render(false, 0);
        // Without a fade, the label is drawn opaque white.
        assertEquals(0xFFFFFFFF, color);
    }
}
