// Stand-in for the game's CreativeTabs: a tab with its label, icon and the items put on it.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> all = new ArrayList<>();
    private final String label;
    public final List<Item> items = new ArrayList<>();

    public CreativeTabs(String label) {
        this.label = label;
        all.add(this);
    }

    public abstract ItemStack func_78016_d();

    public String func_78024_c() {
        return "itemGroup." + label;
    }
}
