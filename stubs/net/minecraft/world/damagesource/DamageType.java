// Stand-in for Minecraft's DamageType: only a type; damage types are told apart by their keys.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
