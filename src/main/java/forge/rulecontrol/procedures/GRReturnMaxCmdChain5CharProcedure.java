package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCmdChain5CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// True once the value needs five or more characters, e.g. 10000 or -1000 (sign plus
		// four digits). Exactly 65536 is excluded because the default check reports it separately.
		if (((RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength >= 10000.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength <= -1000.0D))
				&& (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength != 65536.0D)) {
			return true;
		}
		return false;
	}
}
