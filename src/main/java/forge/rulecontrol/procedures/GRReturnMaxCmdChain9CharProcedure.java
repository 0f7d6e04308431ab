/*
 * Reports whether the world's maximum command chain length needs at least nine characters,
 * counting a minus sign.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCmdChain9CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// Example: 100000000 or -10000000 returns true, while 99999999 or -9999999 returns false.
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength >= 100000000.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength <= -10000000.0D)) {
			return true;
		}
		return false;
	}
}
