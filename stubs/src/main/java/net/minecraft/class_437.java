// Stand-in for the game's screen: its text renderer and height.
package net.minecraft;

public class class_437 {
    protected class_327 field_22793 = new class_327();
    public int field_22790;

    protected class_437(class_2561 title) {
    }
}
