/*
 * Reports whether the world's maximum command chain length needs at least eight characters,
 * counting a minus sign.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCmdChain8CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// Example: 10000000 or -1000000 returns true, while 9999999 or -999999 returns false.
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength >= 10000000.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength <= -1000000.0D)) {
			return true;
		}
		return false;
	}
}
