// Stand-in for the game's key binding: held or released.
package net.minecraft;

public class class_304 {
    private boolean pressed;

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
