// Stand-in for the game's client recipe book; the mod only hands it on.
package net.minecraft;

public class class_299 {
}
