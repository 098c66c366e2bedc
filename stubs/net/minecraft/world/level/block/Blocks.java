// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block("air", false); // AIR
	public static final Block STONE = new Block("stone", true);
	public static final Block f_50077_ = new Block("tnt", true); // TNT
	public static final Block f_50083_ = new Block("fire", false); // FIRE
	public static final Block f_50143_ = new Block("carved_pumpkin", true); // CARVED_PUMPKIN
	public static final Block f_50450_ = new Block("magma_block", true); // MAGMA_BLOCK
	public static final Block f_220855_ = new Block("sculk", true); // SCULK
}
