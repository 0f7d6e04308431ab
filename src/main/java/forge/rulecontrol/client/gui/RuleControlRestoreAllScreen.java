/*
 * Shows a confirmation page asking whether to restore all game rules to their default values, with
 * one confirm button and one cancel button. The constructor copies the world, position and player
 * from RuleControlRestoreAllMenu, and m_7856_ adds the two buttons. Each button sends a
 * RuleControlRestoreAllButtonMessage with its index to the server, then runs handleButtonAction
 * locally with the same values. m_7286_ draws fixed background images and m_7027_ draws the
 * translated labels; no rule state is read while drawing.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreAllButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreAllMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreAllScreen extends AbstractContainerScreen<RuleControlRestoreAllMenu> {
	private final static HashMap<String, Object> guistate = RuleControlRestoreAllMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RuleControlRestoreAllScreen(RuleControlRestoreAllMenu container, Inventory inventory, Component text) {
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
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// Same draw order as the player-rules screen (m_7333_, super, then m_7025_), with no text
		// box to draw afterwards.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The state set by the first three RenderSystem calls is undone by the last one, after all
		// four images are drawn.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/blank_filler_light.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 91, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/white_line_small3.png"));
		// A 146 by 1 image at y offset 16, between the y values 1 and 22 used by the two header
		// labels.
		this.m_93133_(ms, this.f_97735_ + 7, this.f_97736_ + 16, 0, 0, 146, 1, 146, 1);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 163, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 47, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Key code 256 calls m_6915_ on the client's player and returns true, so super never
			// receives that key; all other keys go to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only forwards to super; this screen has no text box, so there is no per-tick widget
		// work.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The three question lines are 15 pixels apart, at 83, 98 and 113, all at x 38.
		this.f_96547_.m_92889_(ms,
				Component.m_237115_(
						"gui.rule_control.rule_control_restore_all.label_do_you_wish_to_restore"),
				38f, 83f, -3355444);
		this.f_96547_.m_92889_(ms,
				Component
						.m_237115_("gui.rule_control.rule_control_restore_all.label_all_gamerules_to_their"),
				38f, 98f, -3355444);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.rule_control.rule_control_restore_all.label_default_values"),
				38f, 113f, -3355444);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_(
						"gui.rule_control.rule_control_restore_all.label_choose_a_category"),
				7f, 22f, -1);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_(
						"gui.rule_control.rule_control_restore_all.label_sslgamerule_control_centre"),
				7f, 1f, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false where m_7856_ passes true to the same m_90926_ call, so the pair must stay
		// together.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Confirm sends index 0 and cancel sends index 1. The same index goes to both the packet
		// and the local handleButtonAction call, so the two must match.
		this.m_142416_(new Button(this.f_97735_ + 38, this.f_97736_ + 136, 47, 20,
				Component.m_237115_(
						"gui.rule_control.rule_control_restore_all.button_confirm"),
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlRestoreAllButtonMessage(0, x, y, z));
					RuleControlRestoreAllButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20,
				Component.m_237115_(
						"gui.rule_control.rule_control_restore_all.button_cancel"),
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlRestoreAllButtonMessage(1, x, y, z));
					RuleControlRestoreAllButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));
	}
}
