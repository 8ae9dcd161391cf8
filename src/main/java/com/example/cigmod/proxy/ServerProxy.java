package com.example.cigmod.proxy;

import net.minecraft.item.Item;

/**
 * A dedicated server has no models, so nothing here does any work.
 */
public class ServerProxy implements IProxy
{
	
	public void preInit() {}
	
	public void init() {}
	
	public void postInit() {}
	
	public void registerItemRenderer(Item item, int meta, String id) {}
}
