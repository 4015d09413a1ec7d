// Stand-in for the game's player input: sideways, forward and jumping.
package net.minecraft;

public class class_744 {
    public float field_3907;
    public float field_3905;
    public boolean field_3904;
}
