// Stand-in for the game's chat text: plain text that can be appended to.
package net.minecraft;

public class class_2561 {
    private final StringBuilder text = new StringBuilder();

    public static class_2561 method_43473() {
        return new class_2561();
    }

    public class_2561 method_27693(String more) {
        text.append(more);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
