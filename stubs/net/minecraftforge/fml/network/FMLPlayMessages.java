// Stand-in for Forge's FMLPlayMessages: the spawn message with an entity's type and place.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		private final double x, y, z;

		SpawnEntity(Entity entity) {
			type = entity.getType();
			x = entity.func_226277_ct_();
			y = entity.func_226278_cu_();
			z = entity.func_226281_cx_();
		}

		// The client builds the entity through its type's client factory, if it has one.
		@Override
		public void handleOnClient(World world) {
			Entity entity = type.clientFactory != null ? type.clientFactory.apply(this, world) : type.create(world);
			entity.setPosition(x, y, z);
			world.addEntity(entity);
		}
	}
}
