/*
 * Client screen showing five rule rows, whose icons and label keys name death messages, drowning
 * damage, fall damage, fire damage and hunger, plus a few header and restore buttons. The world,
 * block position and player come from the RuleControlPlayerRulesP2Menu given to the constructor,
 * and every button reuses them. On each background draw, every row's border is re-read from the
 * world through its GR...Procedure, so the screen caches no rule state. A button press sends a
 * RuleControlPlayerRulesP2ButtonMessage with a numeric id to the server through
 * RuleControlMod.PACKET_HANDLER and also runs handleButtonAction locally with that same id.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlPlayerRulesP2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDrownDmgProcedure;
import forge.rulecontrol.procedures.GRReturnFallDmgProcedure;
import forge.rulecontrol.procedures.GRReturnFireDmgProcedure;
import forge.rulecontrol.procedures.GRReturnNoHungerProcedure;
import forge.rulecontrol.procedures.GRReturnShowDeathMsgProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP2Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Screen bound to RuleControlPlayerRulesP2Menu; all row drawing and button placement is laid out
 * from the f_97735_ and f_97736_ origin.
 */
public class RuleControlPlayerRulesP2Screen extends AbstractContainerScreen<RuleControlPlayerRulesP2Menu> {
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesP2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Copies world, x, y, z and entity from the container so the button lambdas and rule
	 * procedures can use them after construction.
	 */
	public RuleControlPlayerRulesP2Screen(RuleControlPlayerRulesP2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The widest drawn element ends at x 171 + 22 = 193 and the lowest button at y 202 + 20 =
		// 222, both within the 205 and 240 set here.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/death_msg_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/drowning_dmg_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/fall_dmg_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/fire_dmg_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		// Every border is first drawn with the false texture; a row whose procedure returns true
		// gets the true texture drawn over the same 22 by 22 spot afterwards, so the later draw is
		// the one seen, and moving these false draws after the ifs would always show false.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		if ((GRReturnShowDeathMsgProcedure.execute(world))) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}
		if ((GRReturnDrownDmgProcedure.execute(world))) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}
		if ((GRReturnFallDmgProcedure.execute(world))) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}
		if ((GRReturnFireDmgProcedure.execute(world))) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		}
		// The hunger row repeats the same icon, false border, then conditional true border
		// sequence at y 164 (135 + 29), drawn after the four other rows have been decided.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/disable_hunger.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		if ((GRReturnNoHungerProcedure.execute(world))) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.m_69461_();
	}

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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.label_show_death_messages"), 38, 55, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.label_enable_drowning_damage"), 38, 84, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.label_enable_fall_damage"), 38, 113, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.label_enable_fire_damage"), 38, 142, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.label_player_rules"), 34, 18, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.label_2_3"), 155, 18, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.label_disable_hunger"), 38, 171, -3355444);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Row toggles are 21 by 20 at x 172, one pixel inside their 22 by 22 border at x 171; this
		// one, at y 49, belongs to the death message row and uses id 0.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.button_sslt"), e -> {
			// The same id, x, y and z go to the server message and to the local handleButtonAction
			// call with the client entity, so one press triggers both.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP2ButtonMessage(0, x, y, z));
			RuleControlPlayerRulesP2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Ids 1, 5 and 6 go to the three buttons along the top edge at y 12 (x 6, 183 and 138),
		// and id 7 goes to the restore button at y 202, so ids do not follow on-screen order.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP2ButtonMessage(1, x, y, z));
			RuleControlPlayerRulesP2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Ids 2, 3 and 4 are the drowning, fall and fire rows, at y 78, 107 and 136, matching the
		// borders at 77, 106 and 135.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.button_sslt1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP2ButtonMessage(2, x, y, z));
			RuleControlPlayerRulesP2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.button_sslt2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP2ButtonMessage(3, x, y, z));
			RuleControlPlayerRulesP2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 136, 21, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.button_sslt3"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP2ButtonMessage(4, x, y, z));
			RuleControlPlayerRulesP2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 183, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP2ButtonMessage(5, x, y, z));
			RuleControlPlayerRulesP2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.button_empty2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP2ButtonMessage(6, x, y, z));
			RuleControlPlayerRulesP2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP2ButtonMessage(7, x, y, z));
			RuleControlPlayerRulesP2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		// The hunger row's toggle uses id 8, after the header and restore ids 5 to 7; at y 165 it
		// lines up with the border drawn at y 164.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 165, 21, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_2.button_sslt4"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP2ButtonMessage(8, x, y, z));
			RuleControlPlayerRulesP2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
	}
}
