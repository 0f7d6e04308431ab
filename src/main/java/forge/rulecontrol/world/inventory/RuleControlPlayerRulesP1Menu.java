/*
 * Menu for the first page of player rules; the constructor hands its registered type, id,
 * inventory and buffer to RuleControlMenu, which records the player, the world and the position.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlPlayerRulesP1Menu extends RuleControlMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlPlayerRulesP1Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_P_1.get(), id, inv, extraData);
	}
}
