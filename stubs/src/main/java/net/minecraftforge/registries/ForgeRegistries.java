// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.world.inventory.MenuType;

public class ForgeRegistries {
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>() {
	};

	/** Every registry, in the order the launcher posts their RegisterEvent. */
	public static List<IForgeRegistry<?>> all() {
		return List.of(MENU_TYPES);
	}
}
