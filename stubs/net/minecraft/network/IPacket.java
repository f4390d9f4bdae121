// Stand-in for Minecraft's IPacket: a packet the client handles in its world.
package net.minecraft.network;

import net.minecraft.world.World;

public interface IPacket<T> {
	void handleOnClient(World world);
}
