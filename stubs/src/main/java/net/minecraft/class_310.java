// Stand-in for the game's client: its player, options, camera entity, interaction manager and world.
package net.minecraft;

public class class_310 {
    public class_746 field_1724 = new class_746();
    public class_315 field_1690 = new class_315();
    public class_1297 field_1719 = field_1724;
    public class_636 field_1761 = new class_636();
    public class_638 field_1687 = new class_638();

    public void method_1504(class_1297 entity) {
        field_1719 = entity;
    }
}
