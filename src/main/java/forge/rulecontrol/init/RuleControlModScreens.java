/*
 * Binds a screen class to each of the 21 menu types, on the client only, during client setup. The
 * handler defers its work with enqueueWork, so the bindings run on the main thread after the
 * parallel setup phase. Every menu type is fetched with get, which relies on menu registration
 * having finished earlier in loading.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.client.gui.RuleControlAlternateMainScreen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesP1Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesP2Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesScreen;
import forge.rulecontrol.client.gui.RuleControlEncodePasswordScreen;
import forge.rulecontrol.client.gui.RuleControlEncodeScreen;
import forge.rulecontrol.client.gui.RuleControlInsertEncryptionKeyScreen;
import forge.rulecontrol.client.gui.RuleControlItemRulesScreen;
import forge.rulecontrol.client.gui.RuleControlMainScreen;
import forge.rulecontrol.client.gui.RuleControlMobRulesP1Screen;
import forge.rulecontrol.client.gui.RuleControlMobRulesP2Screen;
import forge.rulecontrol.client.gui.RuleControlMobRulesP3Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesP1Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesP2Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesP3Screen;
import forge.rulecontrol.client.gui.RuleControlPublishScreen;
import forge.rulecontrol.client.gui.RuleControlRestoreAllScreen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesP1Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesP2Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesP3Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesP4Screen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * value = Dist.CLIENT keeps a dedicated server from loading this class and the screen classes it
 * references.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RuleControlModScreens {
	/**
	 * FMLClientSetupEvent fires on the mod bus after registries are filled, which is why get can
	 * be called here without throwing.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup handlers of different mods may run in parallel and the screen table is shared, so
		// the calls are queued onto the main thread rather than run inline.
		event.enqueueWork(() -> {
			// Each menu type's generic parameter fixes the menu class its screen receives, so a
			// pair must match, such as RULE_CONTROL_MAIN with RuleControlMainScreen.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_MAIN.get(),
					RuleControlMainScreen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES.get(),
					RuleControlBlockRulesScreen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_P_1.get(),
					RuleControlPlayerRulesP1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_P_2.get(),
					RuleControlPlayerRulesP2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_P_3.get(),
					RuleControlPlayerRulesP3Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_MOB_RULES_P_1.get(),
					RuleControlMobRulesP1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_MOB_RULES_P_2.get(),
					RuleControlMobRulesP2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_P_1.get(),
					RuleControlTechnicalRulesP1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_P_2.get(),
					RuleControlTechnicalRulesP2Screen::new);
			// The order of these calls does not matter, and each menu type appears in exactly one
			// pair.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_ALL.get(),
					RuleControlRestoreAllScreen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_INSERT_ENCRYPTION_KEY.get(),
					RuleControlInsertEncryptionKeyScreen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_ITEM_RULES.get(),
					RuleControlItemRulesScreen::new);
			// The block rules P1 and P2 screens bind to their own menu types, separate from
			// RULE_CONTROL_BLOCK_RULES at the top.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_P_1.get(),
					RuleControlBlockRulesP1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_P_2.get(),
					RuleControlBlockRulesP2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_MOB_RULES_P_3.get(),
					RuleControlMobRulesP3Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_P_3.get(),
					RuleControlTechnicalRulesP3Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_P_4.get(),
					RuleControlTechnicalRulesP4Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_ALTERNATE_MAIN.get(),
					RuleControlAlternateMainScreen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_ENCODE.get(),
					RuleControlEncodeScreen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_ENCODE_PASSWORD.get(),
					RuleControlEncodePasswordScreen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PUBLISH.get(),
					RuleControlPublishScreen::new);
		});
	}
}
