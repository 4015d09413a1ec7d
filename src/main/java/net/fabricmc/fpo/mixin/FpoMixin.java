/*
 * After each render call of class_442 returns, draws a text label near the left edge, fading it in
 * with the target's own field_18222 and field_17772 timing and skipping it while nearly
 * transparent.
 */
package net.fabricmc.fpo.mixin;

import net.minecraft.class_156;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class FpoMixin extends class_437
{
    protected FpoMixin()
    {
        // Only satisfies the superclass constructor so this compiles; Mixin does not copy this
        // constructor into the target.
        super(null);
    }

    @Shadow
    @Final
    private boolean field_18222;

    @Shadow
    private long field_17772;

    @Inject(at = @At("RETURN"), method = "render")
    private void render(final class_4587 matrices, final int mouseX, final int mouseY, final float delta, final CallbackInfo info)
    {
        // Follow the title screen's fade-in so the label appears together with the rest of the screen
        final float fadeTime = this.field_18222 ? (class_156.method_658() - this.field_17772) / 1000.0F : 1.0F;
        // With field_18222 false, both values stay 1, so the label is fully opaque.
        final float fadeColor = this.field_18222 ? class_3532.method_15363(fadeTime - 1.0F, 0.0F, 1.0F) : 1.0F;
        final int alpha = class_3532.method_15386(fadeColor * 255.0F) << 24;

        // Masks the top six bits, so alpha bytes 0 to 3 draw nothing.
        if ((alpha & 0xFC000000) != 0)
        {
            // Low 24 bits all set, top byte from alpha; y sits 30 above field_22790.
            this.field_22793.method_1720(matrices, "FpoMod 1.3.1", 2.0F, this.field_22790 - 30, 0x00FFFFFF | alpha);
        }
    }
}
