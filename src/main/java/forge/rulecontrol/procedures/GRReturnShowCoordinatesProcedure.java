/*
 * Builds an "X: …, Y: …, Z: …" string from the entity's stored GR_SC_PosX/Y/Z player variables,
 * each rounded to a whole number.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class GRReturnShowCoordinatesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The capability is looked up once for each axis; if it is absent, a new PlayerVariables
		// supplies its default position values instead.
		return "X: " + (new DecimalFormat("##")).format(entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables()).GR_SC_PosX) + ", Y: "
				+ (new DecimalFormat("##")).format(entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables()).GR_SC_PosY) + ", Z: "
				+ (new DecimalFormat("##")).format(entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables()).GR_SC_PosZ);
	}
}
