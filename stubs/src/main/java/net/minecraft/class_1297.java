// Stand-in for the game's entity: an id from a counter, its world, a position and a rotation.
package net.minecraft;

/**
 * Each new entity takes the next value of one static counter; method_5838 can overwrite it.
 */
public class class_1297 {
    private static int nextId = 1;
    private int id = nextId++;
    private double x, y, z;
    private float yaw, pitch;
    class_1937 world;

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_5641(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }
}
