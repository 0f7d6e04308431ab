/*
 * True only at -1000000000 or below (sign plus ten digits); no positive value passes, so 65536
 * needs no exclusion here.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCmdChain11CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength <= -1000000000.0D) {
			return true;
		}
		return false;
	}
}
