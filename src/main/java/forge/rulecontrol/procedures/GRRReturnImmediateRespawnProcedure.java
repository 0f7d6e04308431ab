package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRRReturnImmediateRespawnProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored immediate respawn flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn) {
			return true;
		}
		return false;
	}
}
