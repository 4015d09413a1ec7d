// Stand-in for the game's utilities: a millisecond clock.
package net.minecraft;

public class class_156 {
    public static long method_658() {
        return System.nanoTime() / 1000000L;
    }
}
