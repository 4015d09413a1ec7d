// Stand-in for the game's interaction manager, which makes client players.
package net.minecraft;

public class class_636 {
    public class_746 method_29357(class_638 world, class_3469 stats, class_299 recipeBook) {
        class_746 player = new class_746();
        player.world = world;
        return player;
    }
}
