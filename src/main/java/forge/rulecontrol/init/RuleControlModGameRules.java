/*
 * Declares the mod's boolean game rules as static keys, each made from a rule name, a category and
 * a default value when the class is first loaded. The keys are the handles for reading or changing
 * each rule's value in a world's game rules, and the class holds no other state. The first seven
 * keys default to false, so their effects start switched off.
 */
package forge.rulecontrol.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlModGameRules {
	/**
	 * The name string is the rule's public name in the gamerule command and in saved world data,
	 * so renaming it makes existing worlds start the renamed rule at its default.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SHOWWORLDTIME = GameRules.m_46189_("showWorldTime", GameRules.Category.UPDATES,
			GameRules.BooleanValue.m_46250_(false));
	/**
	 * disableTnt and tntExplodes are two separate keys with separate values; both start false, and
	 * nothing here links them.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> DISABLETNT = GameRules.m_46189_("disableTnt", GameRules.Category.MISC,
			GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> CREEPERFIREWORK = GameRules.m_46189_("creeperFirework", GameRules.Category.MOBS,
			GameRules.BooleanValue.m_46250_(false));
	/**
	 * The category decides which group a rule appears under in the game rule editing screen; here
	 * it is MOBS, the same group as creeperFirework and taming.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SLOWBABYZOMBIE = GameRules.m_46189_("slowBabyZombie", GameRules.Category.MOBS,
			GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> DISABLEHUNGER = GameRules.m_46189_("disableHunger", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> SHOWCOORDINATES = GameRules.m_46189_("showCoordinates", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> TNTEXPLODES = GameRules.m_46189_("tntExplodes", GameRules.Category.MISC,
			GameRules.BooleanValue.m_46250_(false));
	/**
	 * Rules below here, except disableZombieSieges, default to true, so the world behaves normally
	 * until a player turns one off.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> COMMANDBLOCKSENABLED = GameRules.m_46189_("commandBlocksEnabled", GameRules.Category.MISC,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> ENABLEPVP = GameRules.m_46189_("enablePvp", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> TRAMPLEFARMLAND = GameRules.m_46189_("trampleFarmland", GameRules.Category.MISC,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> NATURALCROPGROWTH = GameRules.m_46189_("naturalCropGrowth", GameRules.Category.UPDATES,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> TAMING = GameRules.m_46189_("taming", GameRules.Category.MOBS,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> ENABLECHAT = GameRules.m_46189_("enableChat", GameRules.Category.CHAT,
			GameRules.BooleanValue.m_46250_(true));
	/**
	 * Its false default fits its negative name, since false means sieges are not disabled, which
	 * keeps the same normal behaviour as the true defaults around it.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> DISABLEZOMBIESIEGES = GameRules.m_46189_("disableZombieSieges",
			GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> DIMENSIONTRAVEL = GameRules.m_46189_("dimensionTravel", GameRules.Category.MISC,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> MANUALITEMDROP = GameRules.m_46189_("manualItemDrop", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> NATURALITEMDESPAWN = GameRules.m_46189_("naturalItemDespawn", GameRules.Category.SPAWNING,
			GameRules.BooleanValue.m_46250_(true));
	/**
	 * These are static finals, so each rule key is created exactly once per run, the first time
	 * this class is initialised.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> DOCRITICALSTRIKES = GameRules.m_46189_("doCriticalStrikes", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SAPLINGGROWTH = GameRules.m_46189_("saplingGrowth", GameRules.Category.UPDATES,
			GameRules.BooleanValue.m_46250_(true));
}
