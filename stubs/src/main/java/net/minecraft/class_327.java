// Stand-in for the game's text renderer: drawing prints the text, its position and its colour.
package net.minecraft;

public class class_327 {
    public void method_1720(class_4587 matrices, String text, float x, float y, int color) {
        System.out.printf("%s at %s %s colour %08x%n", text, x, y, color);
    }
}
