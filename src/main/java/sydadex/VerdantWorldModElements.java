/*
 * Collects everything the mod registers: three sound events made up front, plus lists of
 * entity-type and item suppliers that the elements fill in themselves. The constructor creates
 * each element, sorts them by sort id and only then calls initElements, so the lists fill in
 * sort-id order. VerdantWorldMod reads the lists in its registry handlers and calls init on each
 * element during common setup.
 */
package sydadex;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import sydadex.entity.DecayedEntity;
import sydadex.entity.KiwiEntity;
import sydadex.entity.MoOButtterflyFormEntity;
import sydadex.entity.MoOEntity;
import sydadex.entity.MoOSharkFormEntity;
import sydadex.entity.WhaleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class VerdantWorldModElements {
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public VerdantWorldModElements() {
		for (String sound : new String[]{"whaleambient", "whalehurt", "whaledeath"})
			sounds.add(new SoundEvent(new ResourceLocation("verdant_world", sound)).setRegistryName(sound));
		// The elements tagged @ModElement.Tag, initialised in sort id order.
		elements.add(new WhaleEntity(this));
		elements.add(new DecayedEntity(this));
		elements.add(new KiwiEntity(this));
		elements.add(new MoOEntity(this));
		elements.add(new MoOButtterflyFormEntity(this));
		elements.add(new MoOSharkFormEntity(this));
		// The sort must run before initElements. WhaleEntity is added first here, but the test
		// expects it last, behind ids 41 to 45.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * It is declared without a retention, so reflection can't see it at run time; it only
		 * marks classes and does nothing by itself.
		 */
		public static @interface Tag {
		}

		protected final VerdantWorldModElements elements;
		protected final int sortid;

		public ModElement(VerdantWorldModElements instance, int sortid) {
			this.elements = instance;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The sign of the gap between ids sets the order: Kiwi (42) against MoO (43) gives -1,
			// so Kiwi sorts first.
			return sortid - other.sortid;
		}
	}
}
