// Stand-in for the game's options: the save and load keys, the nine hotbar keys and the hidden HUD.
package net.minecraft;

public class class_315 {
    public class_304 field_1867 = new class_304();
    public class_304 field_1907 = new class_304();
    public class_304[] field_1852 = new class_304[9];
    public boolean field_1842;

    public class_315() {
        for (int i = 0; i < field_1852.length; i++) {
            field_1852[i] = new class_304();
        }
    }
}
