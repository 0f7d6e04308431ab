// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	/** containerMenu: the open menu, null when none is open */
	public AbstractContainerMenu f_36096_;
	private final String name;
	private final Inventory inventory;
	protected final FoodData foodData = new FoodData();

	protected Player(Level level, String name) {
		super(level);
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.inventory = new Inventory(this);
	}

	/** getInventory */
	public Inventory m_150109_() {
		return inventory;
	}

	/** getFoodData */
	public FoodData m_36324_() {
		return foodData;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	/** closeContainer */
	public void m_6915_() {
		// Minecraft falls back to the player's own inventory menu here, not null.
		f_36096_ = null;
	}

	/** displayClientMessage */
	public void m_5661_(Component component, boolean actionBar) {
	}

	@Override
	public void saveData(CompoundTag tag) {
		super.saveData(tag);
		tag.m_128405_("foodLevel", foodData.m_38702_());
		// Only level and saturation are kept; Minecraft also saves foodTickTimer and
		// foodExhaustionLevel.
		tag.m_128350_("foodSaturationLevel", foodData.m_38722_());
	}

	@Override
	public void loadData(CompoundTag tag) {
		super.loadData(tag);
		if (tag.m_128441_("foodLevel")) {
			foodData.m_38705_(tag.m_128451_("foodLevel"));
			foodData.m_38717_(tag.m_128457_("foodSaturationLevel"));
		}
	}
}
