package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCmdChain3CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// True once the value needs three or more characters, e.g. 100 or -10 (sign plus
		// two digits). Exactly 65536 is excluded because the default check reports it separately.
		if (((RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength >= 100.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength <= -10.0D))
				&& (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength != 65536.0D)) {
			return true;
		}
		return false;
	}
}
