/*
 * Menu for the second page of block rules; the constructor passes its registered type, with id,
 * inventory and buffer, up to RuleControlMenu, which keeps the player, world and position.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlBlockRulesP2Menu extends RuleControlMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlBlockRulesP2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_P_2.get(), id, inv, extraData);
	}
}
