// Stand-in for the game's statistics handler; the mod only hands it on.
package net.minecraft;

public class class_3469 {
}
