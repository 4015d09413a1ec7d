// Stand-in for the game's client player: its input, its speeds, jumping, and messages that it prints.
package net.minecraft;

public class class_746 extends class_1297 {
    public class_744 field_3913 = new class_744();
    public float field_6212;
    public float field_6250;
    public boolean jumping;

    public void method_6100(boolean jumping) {
        this.jumping = jumping;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message);
    }
}
