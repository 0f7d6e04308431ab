/*
 * Draws a mob-rules page with one live rule row, the one showing creeper_firework.png, and covers
 * the four remaining row slots with blank filler strips. The row's toggle border turns to the true
 * texture when GRReturnCreeperFireworkProcedure returns true for the menu's world. It uses the
 * same layout and wiring as the P2 page: positions are offsets from f_97735_ and f_97736_. Each of
 * the four buttons sends a RuleControlMobRulesP3ButtonMessage to the server and also calls its
 * handleButtonAction locally with the same id and coordinates.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlMobRulesP3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCreeperFireworkProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP3Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlMobRulesP3Screen extends AbstractContainerScreen<RuleControlMobRulesP3Menu> {
	/**
	 * Refers to the same map object as the menu's static guistate.
	 */
	private final static HashMap<String, Object> guistate = RuleControlMobRulesP3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Takes the world, coordinates and player from the menu for the rule check and the button
	 * handlers, and uses the same 205 by 240 panel size as the P2 page.
	 */
	public RuleControlMobRulesP3Screen(RuleControlMobRulesP3Menu container, Inventory inventory, Component text) {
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
		// Backdrop first, then panel, labels and buttons through super, then the tooltip on top.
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
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);
		// Each 184 by 24 filler at x 11 spans x 11 to 195, covering both the icon column at 13 and
		// the border column (171 to 193) of an unused row. The strips sit at y 76, 105, 134 and
		// 163, 29 apart like the P2 rows. None overlaps the live row (y 48 to 70), so drawing two
		// before it and two after it changes nothing.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 134, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 163, 0, 0, 184, 24, 184, 24);
		// The false border must be drawn before the true one at the same spot, so an enabled
		// rule's true border covers it.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		// Re-evaluated on every frame, so the border reflects what the check returns at draw time.
		if (GRReturnCreeperFireworkProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/creeper_firework.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 105, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 76, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (256) closes the player's container and consumes the key; other keys go to super.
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
	    // Only the live row gets a label, at y 55. The filler rows stay unlabelled. As on the P2
	    // page, -3355444 is opaque light grey 0xFFCCCCCC and -1 is opaque white.
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_3.label_enable_ceeper_firework"), 38, 55, -3355444);
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_3.label_mob_rules"), 34, 18, -1);
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_3.label_3_3"), 155, 18, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true value that m_7856_ sets on the keyboard handler flag.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Only four ids exist here: 0 is the toggle over the row border, 1 and 2 are the top-bar
		// buttons at x 6 and 138, and 3 is restore. Unlike the P2 page there is no button at x
		// 183, and restore is 3 rather than 5, so the same id means different buttons on the two
		// pages.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_3.button_sslt"), e -> {
			// The server gets the message while the same action also runs locally for this player
			// with identical arguments.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP3ButtonMessage(0, x, y, z));
			RuleControlMobRulesP3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_3.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP3ButtonMessage(1, x, y, z));
			RuleControlMobRulesP3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_3.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP3ButtonMessage(2, x, y, z));
			RuleControlMobRulesP3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_3.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP3ButtonMessage(3, x, y, z));
			RuleControlMobRulesP3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
