/*
 * Client-only hook that runs before the GUI draws each frame. It asks three selector procedures
 * about the player's f_19853_ level and draws text built by the coordinate and world-time
 * procedures. The text is placed at fixed offsets from half the values of m_85445_ and m_85446_.
 */
package forge.rulecontrol.client.screens;

import forge.rulecontrol.procedures.GRReturnOverlaySelectorOption1Procedure;
import forge.rulecontrol.procedures.GRReturnOverlaySelectorOption2Procedure;
import forge.rulecontrol.procedures.GRReturnOverlaySelectorOption3Procedure;
import forge.rulecontrol.procedures.GRReturnShowCoordinatesProcedure;
import forge.rulecontrol.procedures.GRReturnShowWorldTimeProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the coordinates (option 1), the world time (option 2) or both (option 3) in the top left
 * corner while playing.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class RuleControlHudOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The offsets are taken from this centre. For example, a 427 by 240 window gives a centre
		// of 213,120, so the first line starts at 6,3.
		int posX = w / 2;
		int posY = h / 2;
		Player entity = Minecraft.m_91087_().f_91074_;
		// The handler returns before any selector is asked, since every selector and text
		// procedure needs the player or its level.
		if (entity == null)
			return;
		// The three checks are independent, and options 1 and 2 both draw at the first-line spot.
		if (GRReturnOverlaySelectorOption1Procedure.execute(entity.f_19853_))
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GRReturnShowCoordinatesProcedure.execute(entity), posX + -207, posY + -117, -1);
		if (GRReturnOverlaySelectorOption2Procedure.execute(entity.f_19853_))
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GRReturnShowWorldTimeProcedure.execute(entity.f_19853_), posX + -207, posY + -117, -1);
		if (GRReturnOverlaySelectorOption3Procedure.execute(entity.f_19853_)) {
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GRReturnShowWorldTimeProcedure.execute(entity.f_19853_), posX + -207, posY + -117, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GRReturnShowCoordinatesProcedure.execute(entity), posX + -207, posY + -107, -1);
		}
	}
}
