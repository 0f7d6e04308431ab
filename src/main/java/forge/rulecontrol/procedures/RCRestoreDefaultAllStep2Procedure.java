/*
 * Writes fixed values into the level's game rules, then reports the reset. It first sets the mod's
 * own boolean rules from RuleControlModGameRules, then a long list of vanilla boolean GameRules,
 * then five integer rules, each through world cast to Level. After the writes it passes the entity
 * to RCRestoreDefaultAllDetailedConfirmationMessageProcedure for the chat confirmation and log
 * line, then calls m_6915_ on a Player entity. None of the code reads the current rule values, so
 * the result does not depend on what the rules held before.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultAllStep2Procedure {
	/**
	 * A null entity ends the method before any rule is written, so the reset, the confirmation and
	 * the closing call all need an entity to be passed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The mod rules do not all get the same value: SHOWWORLDTIME through TNTEXPLODES, plus
		// DISABLEZOMBIESIEGES, are set false and the rest true. Changing one of these literals
		// changes what the restore produces, while the confirmation text stays the same.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.SHOWWORLDTIME).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLETNT).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.CREEPERFIREWORK).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.SLOWBABYZOMBIE).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLEHUNGER).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.SHOWCOORDINATES).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.TNTEXPLODES).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.COMMANDBLOCKSENABLED).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.ENABLEPVP).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.TRAMPLEFARMLAND).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.NATURALCROPGROWTH).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.TAMING).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.ENABLECHAT).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLEZOMBIESIEGES).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.DIMENSIONTRAVEL).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.MANUALITEMDROP).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.NATURALITEMDESPAWN).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.DOCRITICALSTRIKES).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.SAPLINGGROWTH).m_46246_(true, _level.m_7654_());
		// The vanilla boolean rules follow, each with its own literal. Any rule that is not
		// written here keeps its current value after a restore.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46153_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46138_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46148_).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46154_).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46137_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46131_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46155_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46156_).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46151_).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46135_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46136_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46150_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46121_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46122_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46123_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46133_).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46141_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46139_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46145_).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46144_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46142_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46146_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46124_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46125_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46126_).m_46246_(true, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46127_).m_46246_(false, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_151485_).m_46246_(true, _level.m_7654_());
		// The integer rules are set with m_151489_. Among them, random tick speed (f_46143_) is
		// set to 3. The stored map variable GR_randomTickSpeed is not reset here, so the
		// same-value check in RCInsertTickSpeedProcedure compares against the old stored
		// value until the next server level tick, when GamerulesGlobalVarSyncProcedure copies
		// the rule into it.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46152_).m_151489_(65536, _level.m_7654_());
		// Like f_46143_, these integer values are written without comparing them to the current
		// values, so a restore rewrites all five even when nothing changes.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46149_).m_151489_(24, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(3, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46147_).m_151489_(10, _level.m_7654_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_151486_).m_151489_(100, _level.m_7654_());
		// This runs even when world is not a Level and none of the writes above took place, so the
		// player is still told the rules were restored.
		RCRestoreDefaultAllDetailedConfirmationMessageProcedure.execute(entity);
		// The call comes after the confirmation, so the chat message has already been sent when
		// m_6915_ runs.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
