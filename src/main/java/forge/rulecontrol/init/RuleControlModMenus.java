/*
 * Creates one menu type per rules page and dialog through a single DeferredRegister in the mod's
 * namespace, 21 in all. Each entry pairs a unique id with a supplier, so the menu type is built
 * later during registration, not when this class loads. IForgeMenuType.create wraps each
 * constructor as a factory that also receives the extra data buffer sent when a menu opens, so
 * every menu class needs a constructor taking a window id, the player inventory and that buffer.
 * The RegistryObject fields are how other code, such as the client screen bindings, reaches the
 * built types.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.world.inventory.RuleControlAlternateMainMenu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesMenu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesP2Menu;
import forge.rulecontrol.world.inventory.RuleControlEncodeMenu;
import forge.rulecontrol.world.inventory.RuleControlEncodePasswordMenu;
import forge.rulecontrol.world.inventory.RuleControlInsertEncryptionKeyMenu;
import forge.rulecontrol.world.inventory.RuleControlItemRulesMenu;
import forge.rulecontrol.world.inventory.RuleControlMainMenu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP2Menu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP3Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP2Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP3Menu;
import forge.rulecontrol.world.inventory.RuleControlPublishMenu;
import forge.rulecontrol.world.inventory.RuleControlRestoreAllMenu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP2Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP3Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP4Menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers all menus
public class RuleControlModMenus {
	/**
	 * Namespace is the mod id; screens are bound through the RegistryObjects, not the ids.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "rule_control");
	
	/**
	 * Each id is a registry name in the mod's namespace; renaming one does not unbind its screen.
	 */
	public static final RegistryObject<MenuType<RuleControlMainMenu>> RULE_CONTROL_MAIN = 
			REGISTRY.register("rule_control_main", () -> IForgeMenuType.create(RuleControlMainMenu::new));
	/**
	 * REGISTRY is declared above every register call, and static fields initialise in source
	 * order, so moving it below them would make these calls hit a null field.
	 */
	public static final RegistryObject<MenuType<RuleControlBlockRulesMenu>> RULE_CONTROL_BLOCK_RULES = 
			REGISTRY.register("rule_control_block_rules", () -> IForgeMenuType.create(RuleControlBlockRulesMenu::new));
	/**
	 * Player rules span three pages, P1 to P3, each its own menu type with its own id.
	 */
	public static final RegistryObject<MenuType<RuleControlPlayerRulesP1Menu>> RULE_CONTROL_PLAYER_RULES_P_1 = 
			REGISTRY.register("rule_control_player_rules_p_1", () -> IForgeMenuType.create(RuleControlPlayerRulesP1Menu::new));
	public static final RegistryObject<MenuType<RuleControlPlayerRulesP2Menu>> RULE_CONTROL_PLAYER_RULES_P_2 = 
			REGISTRY.register("rule_control_player_rules_p_2", () -> IForgeMenuType.create(RuleControlPlayerRulesP2Menu::new));
	public static final RegistryObject<MenuType<RuleControlPlayerRulesP3Menu>> RULE_CONTROL_PLAYER_RULES_P_3 = 
			REGISTRY.register("rule_control_player_rules_p_3", () -> IForgeMenuType.create(RuleControlPlayerRulesP3Menu::new));
	public static final RegistryObject<MenuType<RuleControlMobRulesP1Menu>> RULE_CONTROL_MOB_RULES_P_1 = 
			REGISTRY.register("rule_control_mob_rules_p_1", () -> IForgeMenuType.create(RuleControlMobRulesP1Menu::new));
	public static final RegistryObject<MenuType<RuleControlMobRulesP2Menu>> RULE_CONTROL_MOB_RULES_P_2 = 
			REGISTRY.register("rule_control_mob_rules_p_2", () -> IForgeMenuType.create(RuleControlMobRulesP2Menu::new));
	public static final RegistryObject<MenuType<RuleControlTechnicalRulesP1Menu>> RULE_CONTROL_TECHNICAL_RULES_P_1 = 
			REGISTRY.register("rule_control_technical_rules_p_1", () -> IForgeMenuType.create(RuleControlTechnicalRulesP1Menu::new));
	public static final RegistryObject<MenuType<RuleControlTechnicalRulesP2Menu>> RULE_CONTROL_TECHNICAL_RULES_P_2 = 
			REGISTRY.register("rule_control_technical_rules_p_2", () -> IForgeMenuType.create(RuleControlTechnicalRulesP2Menu::new));
	/**
	 * Calling get on any of these before the menu type registry is filled throws, so reads belong
	 * in later setup, as in the client screen setup.
	 */
	public static final RegistryObject<MenuType<RuleControlRestoreAllMenu>> RULE_CONTROL_RESTORE_ALL = 
			REGISTRY.register("rule_control_restore_all", () -> IForgeMenuType.create(RuleControlRestoreAllMenu::new));
	public static final RegistryObject<MenuType<RuleControlInsertEncryptionKeyMenu>> RULE_CONTROL_INSERT_ENCRYPTION_KEY = 
			REGISTRY.register("rule_control_insert_encryption_key", () -> IForgeMenuType.create(RuleControlInsertEncryptionKeyMenu::new));
	/**
	 * Ids must be unique within the namespace; registering the same id twice through this
	 * DeferredRegister is rejected with an exception.
	 */
	public static final RegistryObject<MenuType<RuleControlItemRulesMenu>> RULE_CONTROL_ITEM_RULES = 
			REGISTRY.register("rule_control_item_rules", () -> IForgeMenuType.create(RuleControlItemRulesMenu::new));
	/**
	 * The block rules menu above and its P1 and P2 pages are three distinct types, so each can be
	 * opened and bound to a screen on its own.
	 */
	public static final RegistryObject<MenuType<RuleControlBlockRulesP1Menu>> RULE_CONTROL_BLOCK_RULES_P_1 = 
			REGISTRY.register("rule_control_block_rules_p_1", () -> IForgeMenuType.create(RuleControlBlockRulesP1Menu::new));
	public static final RegistryObject<MenuType<RuleControlBlockRulesP2Menu>> RULE_CONTROL_BLOCK_RULES_P_2 = 
			REGISTRY.register("rule_control_block_rules_p_2", () -> IForgeMenuType.create(RuleControlBlockRulesP2Menu::new));
	public static final RegistryObject<MenuType<RuleControlMobRulesP3Menu>> RULE_CONTROL_MOB_RULES_P_3 = 
			REGISTRY.register("rule_control_mob_rules_p_3", () -> IForgeMenuType.create(RuleControlMobRulesP3Menu::new));
	/**
	 * Technical rules run to four pages, P1 to P4, the longest set here.
	 */
	public static final RegistryObject<MenuType<RuleControlTechnicalRulesP3Menu>> RULE_CONTROL_TECHNICAL_RULES_P_3 = 
			REGISTRY.register("rule_control_technical_rules_p_3", () -> IForgeMenuType.create(RuleControlTechnicalRulesP3Menu::new));
	public static final RegistryObject<MenuType<RuleControlTechnicalRulesP4Menu>> RULE_CONTROL_TECHNICAL_RULES_P_4 = 
			REGISTRY.register("rule_control_technical_rules_p_4", () -> IForgeMenuType.create(RuleControlTechnicalRulesP4Menu::new));
	/**
	 * The supplier lambda defers IForgeMenuType.create, so no MenuType object for the alternate
	 * main menu exists until the registry asks for it.
	 */
	public static final RegistryObject<MenuType<RuleControlAlternateMainMenu>> RULE_CONTROL_ALTERNATE_MAIN = 
			REGISTRY.register("rule_control_alternate_main", () -> IForgeMenuType.create(RuleControlAlternateMainMenu::new));
	public static final RegistryObject<MenuType<RuleControlEncodeMenu>> RULE_CONTROL_ENCODE = 
			REGISTRY.register("rule_control_encode", () -> IForgeMenuType.create(RuleControlEncodeMenu::new));
	/**
	 * Encode, encode password and publish take the same buffer-reading constructor shape as every
	 * other menu in this list.
	 */
	public static final RegistryObject<MenuType<RuleControlEncodePasswordMenu>> RULE_CONTROL_ENCODE_PASSWORD = 
			REGISTRY.register("rule_control_encode_password", () -> IForgeMenuType.create(RuleControlEncodePasswordMenu::new));
	/**
	 * Nothing here records which screen goes with which menu; that pairing is made on the client,
	 * where each RegistryObject is resolved.
	 */
	public static final RegistryObject<MenuType<RuleControlPublishMenu>> RULE_CONTROL_PUBLISH = 
			REGISTRY.register("rule_control_publish", () -> IForgeMenuType.create(RuleControlPublishMenu::new));
}
