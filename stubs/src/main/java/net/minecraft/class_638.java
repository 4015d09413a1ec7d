// Stand-in for the game's client world; the mod hands it on and compares it.
package net.minecraft;

public class class_638 extends class_1937 {
}
