/*
 * Declares three lifecycle hooks and an item-renderer registration method for implementations to
 * provide.
 */
package com.example.cigmod.proxy;

import net.minecraft.item.Item;

public interface IProxy
{
	
	public void preInit();
	
	public void init();
	
	public void postInit();
	
	void registerItemRenderer(Item item, int meta, String id);
}
