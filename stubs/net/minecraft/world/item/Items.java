// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
	public static final Item f_254737_ = new Item(new Item.Properties());
}
