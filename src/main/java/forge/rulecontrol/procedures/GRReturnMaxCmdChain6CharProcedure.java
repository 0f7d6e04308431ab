/*
 * Reports whether the world's maximum command chain length needs at least six characters, counting
 * a minus sign.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCmdChain6CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// Example: 100000 or -10000 returns true, while 99999 or -9999 returns false.
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength >= 100000.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength <= -10000.0D)) {
			return true;
		}
		return false;
	}
}
