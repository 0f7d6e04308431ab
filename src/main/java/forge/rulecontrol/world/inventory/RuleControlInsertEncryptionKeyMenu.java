/*
 * Menu asking for the password while the rules are locked; the constructor hands its registered
 * type, id, inventory and buffer to RuleControlMenu, which records player, world and position.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlInsertEncryptionKeyMenu extends RuleControlMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlInsertEncryptionKeyMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_INSERT_ENCRYPTION_KEY.get(), id, inv, extraData);
	}
}
