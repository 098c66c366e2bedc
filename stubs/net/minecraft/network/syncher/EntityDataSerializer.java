// Stand-in for Minecraft's EntityDataSerializer: only a type, nothing is sent.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
