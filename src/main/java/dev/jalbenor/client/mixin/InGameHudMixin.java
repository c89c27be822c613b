/*
 * Mixin into class_329 whose injection cancels method_1765 at its head on every call, so none of
 * that method's body runs; the context and tick arguments are received but not used.
 */
package dev.jalbenor.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {
    // Cancels the vanilla status effect overlay so only the custom HUD is drawn
    @Inject(method = "method_1765", at = @At("HEAD"), cancellable = true)
    private void hideVanillaStatusEffects(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        ci.cancel();
    }
}
