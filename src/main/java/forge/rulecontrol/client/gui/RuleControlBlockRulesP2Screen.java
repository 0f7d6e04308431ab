/*
 * Shows one page of block rules as a container screen, with a row per rule made of an icon, a
 * label and a bordered toggle button. Each frame the background pass asks four rule procedures for
 * the current world and draws a "true" border over the default border of each rule that returns
 * true. Every button sends a RuleControlBlockRulesP2ButtonMessage carrying its index (0 to 6) and
 * the block position to the server, and also runs handleButtonAction locally with the same
 * arguments. The constructor copies the world, position and player from the menu so the button
 * lambdas can build those messages.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlBlockRulesP2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCropGrowthProcedure;
import forge.rulecontrol.procedures.GRReturnNoTntProcedure;
import forge.rulecontrol.procedures.GRReturnTntExplodesProcedure;
import forge.rulecontrol.procedures.RCReturnSaplingGrowthProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesP2Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlBlockRulesP2Screen extends AbstractContainerScreen<RuleControlBlockRulesP2Menu> {
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesP2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * The world, coordinates and player are taken from the menu once, so every message below
	 * carries the position the menu was opened with; f_97726_ and f_97727_ are then set to 205 and
	 * 240.
	 */
	public RuleControlBlockRulesP2Screen(RuleControlBlockRulesP2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;


		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();

		// The backdrop is drawn first so that every later icon and border lands on top of it.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);

		// Enabled rules get the "true" border drawn over the default one
		if (RCReturnSaplingGrowthProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnNoTntProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnTntExplodesProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		}

		// The filler sits at y+163, just under the last border row, which ends at 135+22 = 157.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 163, 0, 0, 184, 24, 184, 24);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/diffuse_tnt_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/tnt_explodes_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/natural_crop_growth.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);

		// The crop row's "false" border is drawn just above, so this overlay still comes after it,
		// as the other rows' overlays do.
		if (GRReturnCropGrowthProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/sapling_growth.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.label_natural_crop_growth"), 38, 55, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.label_sensitive_tnt"), 38, 142, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.label_block_rules"), 34, 18, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.label_2_2"), 155, 18, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.label_extinguish_primed_tnt"), 38, 113, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.label_sapling_growth"), 38, 84, -3355444);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// init can run again on a window resize, and the old widgets are cleared before it runs, so
		// adding buttons here does not create duplicates.
		this.f_96541_.f_91068_.m_90926_(true);
		// The index is the only value that tells the buttons apart, so the receiving side must map
		// the same numbers. Here 0 is the row at y+106, 2 the sapling row, 5 the row at y+135, 6
		// the crop row, 3 the bottom button, and 1 and 4 sit in the top bar.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.button_sslt"), e -> {
			// The message goes to the server first, and then the same action runs on the client
			// with identical index and coordinates.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP2ButtonMessage(0, x, y, z));
			RuleControlBlockRulesP2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP2ButtonMessage(1, x, y, z));
			RuleControlBlockRulesP2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.button_sslt1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP2ButtonMessage(2, x, y, z));
			RuleControlBlockRulesP2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		// Button 3 sits at y+202, below the filler and outside the backdrop, which ends at 34+166
		// = 200.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP2ButtonMessage(3, x, y, z));
			RuleControlBlockRulesP2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP2ButtonMessage(4, x, y, z));
			RuleControlBlockRulesP2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 136, 21, 20, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.button_sslt2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP2ButtonMessage(5, x, y, z));
			RuleControlBlockRulesP2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// Button 6 is added last but belongs to the topmost rule row, so the order of the
		// m_142416_ calls does not follow the on-screen layout.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_2.button_sslt3"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP2ButtonMessage(6, x, y, z));
			RuleControlBlockRulesP2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
