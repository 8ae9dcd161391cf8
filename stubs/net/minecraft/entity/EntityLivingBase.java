// Stand-in for the game's EntityLivingBase: position, potion effects and the held use.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public World field_70170_p;
    public final Map<Potion, PotionEffect> effects = new HashMap<>();
    private EnumHand activeHand;
    private ItemStack activeStack = ItemStack.EMPTY;
    private int remaining;

    public EntityLivingBase(World world) {
        this.field_70170_p = world;
    }

    public abstract ItemStack func_184586_b(EnumHand hand);

    public abstract float func_70047_e();

    /**
     * Replaces any effect of the same potion; the game combines them.
     */
    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.potion, effect);
    }

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && activeHand == null) {
            activeHand = hand;
            activeStack = stack;
            remaining = stack.func_77973_b().func_77626_a(stack);
        }
    }

    public boolean isHandActive() {
        return activeHand != null;
    }

    /** One game tick of the held use. */
    public void onUpdate() {
        if (activeHand == null) {
            return;
        }
        if (func_184586_b(activeHand) != activeStack) {
            clearActiveHand();
            return;
        }
        activeStack.func_77973_b().onUsingTick(activeStack, this, remaining);
        // Reaching zero only ends the use; the game also calls the item's finish-use method on the
        // server.
        if (activeHand != null && --remaining <= 0) {
            clearActiveHand();
        }
    }

    public void func_184597_cx() {
        if (!activeStack.func_190926_b()) {
            activeStack.func_77973_b().func_77615_a(activeStack, field_70170_p, this, remaining);
        }
        clearActiveHand();
    }

    private void clearActiveHand() {
        activeHand = null;
        activeStack = ItemStack.EMPTY;
        remaining = 0;
    }
}
