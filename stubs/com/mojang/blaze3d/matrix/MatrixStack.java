// Stand-in for Mojang's MatrixStack: a stack of transforms, each a 3x3 rotation by rows and a translation.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	private final Deque<double[]> saved = new ArrayDeque<>();
	private double[] top = {1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0};

	public void push() {
		saved.push(top.clone());
	}

	public void pop() {
		top = saved.pop();
	}

	public void translate(double x, double y, double z) {
		System.arraycopy(transform(x, y, z), 0, top, 9, 3);
	}

	// Turns by angle radians about axis 0 (x), 1 (y) or 2 (z), inside the current transform.
	public void rotate(int axis, float angle) {
		int a = (axis + 1) % 3, b = (axis + 2) % 3;
		double cos = Math.cos(angle), sin = Math.sin(angle);
		for (int row = 0; row < 9; row += 3) {
			double along = top[row + a], across = top[row + b];
			top[row + a] = along * cos + across * sin;
			top[row + b] = across * cos - along * sin;
		}
	}

	public double[] transform(double x, double y, double z) {
		double[] point = new double[3];
		for (int row = 0; row < 3; row++)
			point[row] = top[row * 3] * x + top[row * 3 + 1] * y + top[row * 3 + 2] * z + top[9 + row];
		return point;
	}
}
