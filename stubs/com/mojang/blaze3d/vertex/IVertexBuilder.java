// Stand-in for Mojang's IVertexBuilder: takes each corner of a drawn box.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	void corner(double x, double y, double z);
}
