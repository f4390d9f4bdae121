// Stand-in for Forge's ForgeRegistries, with the host's fish swim sound.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

	static {
		// This is the only entry here, while Forge's registries hold every vanilla sound, entity
		// and item.
		SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity.fish.swim")).setRegistryName("minecraft:entity.fish.swim"));
	}
}
