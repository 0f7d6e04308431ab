package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCmdChain2CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// True once the value needs two or more characters, e.g. 10 or -1 (sign plus
		// one digit). Exactly 65536 is excluded because the default check reports it separately.
		if (((RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength >= 10.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength <= -1.0D))
				&& (RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength != 65536.0D)) {
			return true;
		}
		return false;
	}
}
