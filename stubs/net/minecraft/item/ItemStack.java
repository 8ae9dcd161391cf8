// Stand-in for the game's ItemStack: an item with a count and a damage.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
        this.count = item == null ? 0 : 1;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190917_f(int amount) {
        count += amount;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_77964_b(int damage) {
        this.damage = damage;
    }

    public int func_77958_k() {
        return item.maxDamage;
    }

    public boolean func_77951_h() {
        return item.func_77645_m() && damage > 0;
    }

    /** Damages a damageable item; it breaks once its damage passes its max damage. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // The entity is ignored here, unlike the game, which spares creative-mode players, applies
        // Unbreaking and plays the break effect.
        if (func_190926_b() || !item.func_77645_m()) {
            return;
        }
        damage += amount;
        if (damage > func_77958_k()) {
            func_190918_g(1);
            damage = 0;
        }
    }
}
