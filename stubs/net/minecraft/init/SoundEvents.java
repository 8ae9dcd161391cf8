// Stand-in for the game's SoundEvents: the sounds the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187643_bs = sound("block.fire.ambient");
    public static final SoundEvent field_187646_bt = sound("block.fire.extinguish");
    public static final SoundEvent field_187649_bu = sound("item.flintandsteel.use");
    public static final SoundEvent field_187633_N = sound("item.bucket.fill_lava");
    public static final SoundEvent field_187635_cQ = sound("entity.item.break");
    public static final SoundEvent field_187638_cR = sound("entity.item.pickup");

    /**
     * Built directly here; the game looks each up in the sound registry.
     */
    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
