/*
 * Returns true only when the world's stored maximum command chain length is exactly 65536, using
 * an exact double comparison.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCmdChainDefaultProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength == 65536.0D) {
			return true;
		}
		return false;
	}
}
