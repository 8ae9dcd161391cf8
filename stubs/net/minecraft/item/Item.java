// Stand-in for the game's Item, with Forge's registry name.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item implements IForgeRegistryEntry {
    private String unlocalizedName;
    private int maxStackSize = 64;
    int maxDamage;
    private boolean canRepair = true;
    private ResourceLocation registryName;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "item." + unlocalizedName;
    }

    /**
     * Appends to the tab's list; the game just stores the tab on the item.
     */
    public Item func_77637_a(CreativeTabs tab) {
        tab.items.add(this);
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    /** No crafting happens here, so the container item is not kept. */
    public Item func_77642_a(Item container) {
        return this;
    }

    public Item setNoRepair() {
        canRepair = false;
        return this;
    }

    public Item setRegistryName(String domain, String path) {
        // Overwrites any earlier name; Forge throws if one is set.
        registryName = new ResourceLocation(domain, path);
        return this;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return registryName;
    }

    /**
     * Ignores subtypes, which the game also checks.
     */
    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    public boolean isRepairable() {
        return canRepair && func_77645_m();
    }

    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77951_h();
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public void onUsingTick(ItemStack stack, EntityLivingBase entity, int count) {
    }

    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }
}
