// Stand-in for Minecraft's PoseStack: only a type, nothing is drawn here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
