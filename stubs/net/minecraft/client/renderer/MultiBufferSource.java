// Stand-in for Minecraft's MultiBufferSource: only a type, nothing is drawn here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
