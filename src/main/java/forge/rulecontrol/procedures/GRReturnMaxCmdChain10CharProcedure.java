package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCmdChain10CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// True once the value needs ten or more characters, e.g. 1000000000 or -100000000 (sign
		// plus nine digits).
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength >= 1000000000.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength <= -100000000.0D)) {
			return true;
		}
		return false;
	}
}
