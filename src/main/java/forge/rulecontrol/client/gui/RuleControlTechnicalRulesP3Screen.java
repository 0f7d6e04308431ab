/*
 * Draws a rules panel of five toggle rows, each with an icon, a label, a border and a button, plus
 * top buttons, a bottom button and a three-way world time format row. Each draw pass asks the
 * GRReturn procedures for the current values in world, so borders follow rule changes without the
 * screen storing any state. Every button press sends a RuleControlTechnicalRulesP3ButtonMessage
 * carrying its numeric id and the x, y, z copied from the menu. It then runs handleButtonAction on
 * the client with the same id and position.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesP3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnChatConversationProcedure;
import forge.rulecontrol.procedures.GRReturnDimensionTravelProcedure;
import forge.rulecontrol.procedures.GRReturnDisableZombieSiegesProcedure;
import forge.rulecontrol.procedures.GRReturnShowCoordsTRUEProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTime12FormatProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTime24FormatProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTimeProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTimeTickFormatProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP3Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlTechnicalRulesP3Screen extends AbstractContainerScreen<RuleControlTechnicalRulesP3Menu> {
	/**
	 * Holds the same static map object as RuleControlTechnicalRulesP3Menu.guistate, so both
	 * classes share one instance.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesP3Menu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; it is sent unchanged in every button message and passed to
	 * each local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu; each button handler passes it to handleButtonAction on the
	 * client side.
	 */
	private final Player entity;

	/**
	 * Copies world, position and player from the menu once, so every draw pass and button press
	 * uses the values the menu held when the screen was built.
	 */
	public RuleControlTechnicalRulesP3Screen(RuleControlTechnicalRulesP3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 205 wide and 240 tall, yet the world time format row is drawn at left
		// offsets 204 to 314. It therefore sits outside the panel, to the right of it.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * Runs m_7333_, then super, then m_7025_; moving m_7333_ after super would put its output over
	 * what super drew, and m_7025_ goes last so it lands on top of both.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Draws in a fixed order: the panel, five false borders, a true border over each row whose
	 * procedure returns true, the row icons, then the time format row. The procedures are called
	 * on every pass, and GRReturnWorldTimeProcedure is called twice per pass.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These RenderSystem calls are paired with m_69461_ at the end of the method, so any draw
		// added here must go between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		// The panel texture is 200 by 166, drawn at (3, 34), so it covers left offsets 3 to 202
		// and top offsets 34 to 199 of the 205 by 240 area.
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		// Rows sit 29 apart, at top offsets 48, 77, 106, 135 and 164; each 22 by 22 border at left
		// 171 spans 171 to 192 and frames the 21 by 20 button added at (172, row + 1).
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		// The true border goes at the same spot after the false one so it covers it; if these
		// blocks moved above the false borders, the false border would hide it.
		if (GRReturnWorldTimeProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnShowCoordsTRUEProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnChatConversationProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnDimensionTravelProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnDisableZombieSiegesProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		}
		// Icons are 20 by 20 at left offset 13, one pixel below their row's border top: 49 world
		// time, 78 coordinates, 107 chat, 136 dimension travel, 165 zombie sieges. They do not
		// overlap, so their order here does not matter.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/show_coords_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/show_worldtime_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/dimension_travel.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/disable_zombie_sieges.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/chat_conversation.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);
		// The format row background is drawn only while the world time rule is on, and the same
		// check hides and gates the three buttons added in m_7856_, so the row appears and goes as
		// one.
		if (GRReturnWorldTimeProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display_cutout.png"));
			this.m_93133_(ms, this.f_97735_ + 204, this.f_97736_ + 39, 0, 0, 110, 40, 110, 40);
		}
		// The three format borders are checked independently, so if more than one procedure
		// returns true, each of those borders is drawn. The 24h and 12h borders are 26 by 22 at
		// 249 and 278, one pixel left of and above their 25 by 20 buttons at 250 and 279.
		if (GRReturnWorldTime24FormatProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_option_1.png"));
			this.m_93133_(ms, this.f_97735_ + 249, this.f_97736_ + 48, 0, 0, 26, 22, 26, 22);
		}
		if (GRReturnWorldTime12FormatProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_option_1.png"));
			this.m_93133_(ms, this.f_97735_ + 278, this.f_97736_ + 48, 0, 0, 26, 22, 26, 22);
		}
		// The ticks border is wider, 34 by 22 at 213, to frame the 32 by 20 ticks button at 214.
		if (GRReturnWorldTimeTickFormatProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_option_2.png"));
			this.m_93133_(ms, this.f_97735_ + 213, this.f_97736_ + 48, 0, 0, 34, 22, 34, 22);
		}
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed here: it calls f_96541_.f_91074_.m_6915_() and returns true, so
	 * super never sees it; any other key falls through to super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label positions are passed as plain offsets, without the f_97735_ and f_97736_ the
		// background draws add. Each rule label sits 7 below its row's border top, for example 55
		// for the row at 48.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.label_show_world_day_time"), 38, 55, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.label_allow_chat_conversation"), 38, 113, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.label_show_coordinates"), 38, 84, -3355444);
		// The two labels at top offset 18 use the colour value -1 rather than the -3355444 of the
		// rule labels, and sit beside the top buttons at left offsets 6, 138 and 183.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.label_technical_rules"), 34, 18, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.label_3_4"), 155, 18, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.label_allow_dimension_travel"), 37, 142, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.label_disable_zombie_sieges"), 36, 171, -3355444);
	}

	/**
	 * Calls super first, then sets back to false the flag m_7856_ sets to true, reaching it
	 * through Minecraft.m_91087_() instead of f_96541_.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Sets the f_91068_ flag to true, paired with the reset in m_7379_, then adds twelve buttons
	 * with ids 0 to 11. Every position adds f_97735_ or f_97736_, so the buttons move with the
	 * panel's background draws.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Ids are not in row order: 0 world time at 49, 3 coordinates at 78, 4 chat at 107, 6
		// dimension travel at 136, 7 zombie sieges at 165. handleButtonAction has to follow this
		// numbering. Each handler sends the message first, then runs the action locally with
		// entity.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_sslt"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(0, x, y, z));
			RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Ids 1, 2 and 8 are the <<, < and > page buttons at the top of the panel, and id 5 is the
		// restore button near the bottom.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(1, x, y, z));
			RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(2, x, y, z));
			RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_sslt1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(3, x, y, z));
			RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_sslt2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(4, x, y, z));
			RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(5, x, y, z));
			RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 136, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_sslt3"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(6, x, y, z));
			RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 165, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_sslt4"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(7, x, y, z));
			RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 183, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_empty2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(8, x, y, z));
			RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
		// Ids 9, 10 and 11 go with the 24h, 12h and ticks buttons. Both the press handler and the
		// m_6305_ override check GRReturnWorldTimeProcedure, so while it returns false the button
		// is not drawn and a press sends nothing.
		this.m_142416_(new Button(this.f_97735_ + 250, this.f_97736_ + 49, 25, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_24h"), e -> {
			if (GRReturnWorldTimeProcedure.execute(world)) {
				RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(9, x, y, z));
				RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (GRReturnWorldTimeProcedure.execute(world))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
		// Same gating as the 24h button; only the id, 10, and the left offset, 279, differ.
		this.m_142416_(new Button(this.f_97735_ + 279, this.f_97736_ + 49, 25, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_12h"), e -> {
			if (GRReturnWorldTimeProcedure.execute(world)) {
				RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(10, x, y, z));
				RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (GRReturnWorldTimeProcedure.execute(world))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
		// Same gating again, with id 11; at 32 wide it spans 214 to 245, left of the 24h button at
		// 250.
		this.m_142416_(new Button(this.f_97735_ + 214, this.f_97736_ + 49, 32, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_3.button_ticks"), e -> {
			if (GRReturnWorldTimeProcedure.execute(world)) {
				RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP3ButtonMessage(11, x, y, z));
				RuleControlTechnicalRulesP3ButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (GRReturnWorldTimeProcedure.execute(world))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
	}
}
