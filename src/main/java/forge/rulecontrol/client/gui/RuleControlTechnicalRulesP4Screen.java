/*
 * Client screen for one page of technical rule toggles. The constructor copies the world, block
 * position and player from the menu. Each frame it draws a fixed panel of textures and labels, and
 * asks the three GR procedures, with that world, whether to draw a true border over a rule row.
 * The six buttons added in m_7856_ each send a numbered message to the server and also run the
 * same handler on the client. Key-repeat forwarding is switched on in m_7856_ and off again in
 * m_7379_.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesP4ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCmdFeedbackProcedure;
import forge.rulecontrol.procedures.GRReturnLogAdminCmdsProcedure;
import forge.rulecontrol.procedures.GRReturnReducedDebugProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP4Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlTechnicalRulesP4Screen extends AbstractContainerScreen<RuleControlTechnicalRulesP4Menu> {
	/**
	 * Refers to the menu's static map itself, not a copy, so screen and menu share one map.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesP4Menu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	public RuleControlTechnicalRulesP4Screen(RuleControlTechnicalRulesP4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 205 by 240, which every draw below fits inside: the restore button ends at
		// 202 + 20 = 222 down, and the borders at 171 + 22 = 193 across.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawn in this order so that later output covers earlier output, with m_7025_ last and on
		// top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		// Width and height equal the texture size, so each image is drawn whole, offset from the
		// panel's top left corner.
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 163, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/send_cmd_feedback_icon.png"));
		// Icons sit one pixel inside their 22-pixel borders (49 vs 48, 78 vs 77, 107 vs 106), with
		// rows 29 pixels apart.
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/log_admin_cmds_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/reduced_debug_info_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 134, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		// All three borders are first drawn with the false texture; a true border drawn after
		// covers its row, so a row whose rule is off keeps only the false one.
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		// Queried on every frame, so a rule changed by any means shows on the next frame without
		// reopening the screen.
		if (GRReturnCmdFeedbackProcedure.execute(world) == true) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnLogAdminCmdsProcedure.execute(world) == true) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnReducedDebugProcedure.execute(world) == true) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's escape key code: the player's container is closed and true is returned so
		// the superclass never handles it. Any other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Adds nothing per tick; the border state is read while drawing instead.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Coordinates are relative to the panel. Each rule label is 6 pixels below its icon's top
		// (55, 84, 113), at x 38, just right of the icons that span x 13 to 33.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.label_enable_cmd_feedback"), 38, 55, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.label_show_reduced_debug_info"), 38, 113, -3355444);
		// Title and page labels use colour -1, unlike the three rule labels.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.label_technical_rules"), 34, 18, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.label_4_4"), 155, 18, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.label_admin_cmds_in_server_log"), 38, 84, -3355444);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the key-repeat setting turned on in m_7856_, so it does not outlast this screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Superclass init runs first because it sets f_97735_ and f_97736_, which every button
		// position below is offset from.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Ids 0, 3 and 4 lie over the three border rows. Each click sends its id and position to
		// the server and runs the same handler on the client with the same values.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.button_sslt"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP4ButtonMessage(0, x, y, z));
			RuleControlTechnicalRulesP4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Ids 1 and 2 sit in the header row at y 12, either side of the title.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP4ButtonMessage(1, x, y, z));
			RuleControlTechnicalRulesP4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP4ButtonMessage(2, x, y, z));
			RuleControlTechnicalRulesP4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.button_sslt1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP4ButtonMessage(3, x, y, z));
			RuleControlTechnicalRulesP4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.button_sslt2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP4ButtonMessage(4, x, y, z));
			RuleControlTechnicalRulesP4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		// Id 5 lies below the display texture, which ends at 34 + 166 = 200.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_4.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP4ButtonMessage(5, x, y, z));
			RuleControlTechnicalRulesP4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
