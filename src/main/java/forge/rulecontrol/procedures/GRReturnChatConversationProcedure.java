package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnChatConversationProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored chat flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_enableChat) {
			return true;
		}
		return false;
	}
}
