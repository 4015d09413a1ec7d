// Stand-in for the game's matrix stack; the mod only hands it on.
package net.minecraft;

public class class_4587 {
}
