package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnDisableZombieSiegesProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored zombie siege flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges) {
			return true;
		}
		return false;
	}
}
