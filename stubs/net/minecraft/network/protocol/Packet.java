// Stand-in for Minecraft's Packet: only a type, there is no network here.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
