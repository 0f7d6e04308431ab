package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnCreeperFireworkProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored creeper firework flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_creeperFirework) {
			return true;
		}
		return false;
	}
}
