/*
 * Menu for the main category screen; the constructor passes its registered type, with id,
 * inventory and buffer, up to RuleControlMenu, which keeps the player, world and position.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlMainMenu extends RuleControlMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlMainMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_MAIN.get(), id, inv, extraData);
	}
}
