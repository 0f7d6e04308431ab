package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEncryptedProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored password lock flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword) {
			return true;
		}
		return false;
	}
}
