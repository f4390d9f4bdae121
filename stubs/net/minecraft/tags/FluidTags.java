// Stand-in for Minecraft's FluidTags: the water tag.
package net.minecraft.tags;

public class FluidTags {
	public static final ITag.INamedTag<?> field_206959_a = new ITag.INamedTag<Object>() {
	};
}
