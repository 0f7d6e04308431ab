/*
 * Defines one client key binding, registers it during the mod-bus key mapping event, and polls it
 * on each client tick while Minecraft.m_91087_().f_91080_ is null. A press sends a
 * RuleControlKeyBindMessage to the server and also runs the same press action locally for the
 * client player.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlKeyBindMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RuleControlModKeyMappings {
	public static final KeyMapping RULE_CONTROL_KEY_BIND = new KeyMapping("key.rule_control.rule_control_key_bind", 345,
			"key.categories.ui") {
		// Holds the last state passed in, so only an up-to-down change fires: false then true
		// sends once, true again does nothing, and false re-arms it.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// Type 0 is a press; the time held is not measured and goes as 0.
				RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlKeyBindMessage(0, 0));
				RuleControlKeyBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(RULE_CONTROL_KEY_BIND);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				RULE_CONTROL_KEY_BIND.m_90859_();
			}
		}
	}
}
