/*
 * Menu where a password is entered to lock the rules; the constructor hands its registered type,
 * id, inventory and buffer to RuleControlMenu, which records player, world and position.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlEncodePasswordMenu extends RuleControlMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlEncodePasswordMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_ENCODE_PASSWORD.get(), id, inv, extraData);
	}
}
