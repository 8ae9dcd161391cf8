// Stand-in for the game's PotionEffect.
package net.minecraft.potion;

public class PotionEffect {
    public final Potion potion;
    public final int duration;

    /**
     * The amplifier is dropped in this stub, while the game keeps it.
     */
    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
    }
}
