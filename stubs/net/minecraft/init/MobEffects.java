// Stand-in for the game's MobEffects: the potions the mod gives.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76422_e = new Potion("haste");
    public static final Potion field_76428_l = new Potion("regeneration");
    public static final Potion field_76424_c = new Potion("speed");
    public static final Potion field_76430_j = new Potion("jump_boost");
    public static final Potion field_76420_g = new Potion("strength");
}
