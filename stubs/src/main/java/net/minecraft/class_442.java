// Stand-in for the game's title screen, which FpoMixin targets: whether it fades in and when the fade started.
package net.minecraft;

public class class_442 extends class_437 {
    private final boolean field_18222;
    private long field_17772;

    public class_442(boolean fade) {
        super(class_2561.method_43473());
        field_18222 = fade;
    }

    public void render(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (field_18222 && field_17772 == 0L) {
            field_17772 = class_156.method_658();
        }
    }
}
