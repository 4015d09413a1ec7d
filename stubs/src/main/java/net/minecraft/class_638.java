// Stand-in for the game's client world; the mod only hands it on.
package net.minecraft;

public class class_638 extends class_1937 {
}
