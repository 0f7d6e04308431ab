/*
 * Client-side screen for a page of five mob rule toggles plus header, corner and restore buttons.
 * On every draw, each rule row's frame is chosen by calling a procedure with the world. The frame
 * is redrawn in the "true" texture when that procedure returns true. Each button click sends a
 * message with its numeric id and the x, y, z copied from the menu to the server. It also calls
 * the same handler locally with the player from the menu. The screen keeps no toggle state of its
 * own, so after a click the frames change only when a procedure starts returning a different
 * value.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlMobRulesP1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnForgiveDeadPlayersProcedure;
import forge.rulecontrol.procedures.GRReturnMobGriefProcedure;
import forge.rulecontrol.procedures.GRReturnMobLootProcedure;
import forge.rulecontrol.procedures.GRReturnMobSpawnProcedure;
import forge.rulecontrol.procedures.GRReturnUniversalAngerProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP1Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlMobRulesP1Screen extends AbstractContainerScreen<RuleControlMobRulesP1Menu> {
	private final static HashMap<String, Object> guistate = RuleControlMobRulesP1Menu.guistate;
	/**
	 * Taken from the menu in the constructor and queried by every rule procedure on each
	 * background draw.
	 */
	private final Level world;
	/**
	 * Block position copied from the menu; passed unchanged in every button message and local
	 * handler call.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu; only used as the first argument of the local handler call in each
	 * button.
	 */
	private final Player entity;

	public RuleControlMobRulesP1Screen(RuleControlMobRulesP1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes (205 by 240) are set after super so they replace whatever the superclass
		// constructor assigned; the 200 by 166 background drawn later fits inside them at offset
		// 3, 34.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Call order sets layering: what m_7333_ draws goes beneath what super draws, and m_7025_
		// draws last, on top of both.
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
		// The icon rows are 29 pixels apart, starting at y 49, 78, 107, 136 and 165. Labels in the
		// label method sit 6 pixels lower than these (55, 84 and so on).
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		// Each icon is 20 by 20 at x offset 13; the texture size arguments equal the drawn size,
		// so the whole image is shown once without scaling.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/mob_spawning_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/mob_loot_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/mob_griefing_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/universal_anger_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/forgive_dead_plyrs.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);

		// All five frames are first drawn in the false texture; each true frame below is drawn at
		// the same spot afterwards, so it covers the false one. Drawing the true frames first
		// would let the false ones hide them.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		// The 22 by 22 frame at 171, 48 spans x 171 to 192 and y 48 to 69. The 21 by 20 button at
		// 172, 49 spans x 172 to 192 and y 49 to 68. This leaves a one-pixel frame on the left,
		// top and bottom, while the right edges line up.
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);

		// Evaluated on every background draw, so the frame follows the current value each frame
		// without any cached flag.
		if (GRReturnMobSpawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnMobLootProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnMobGriefProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnUniversalAngerProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnForgiveDeadPlayersProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		}

		// Closes the render state changes made at the top of this method once all textures are
		// drawn.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; the key is handled here and true is returned so super
		// never sees it. Every other key falls through to super.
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
		// Coordinates here have no f_97735_ or f_97736_ added, unlike the textures in the
		// background method, yet they line up with the same rows.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.label_enable_mob_spawning"), 38, 55, -3355444);

		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.label_enable_mob_loot"), 38, 84, -3355444);

		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.label_enable_mob_griefing"), 38, 113, -3355444);

		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.label_enable_universal_anger"), 38, 142, -3355444);

		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.label_forgive_dead_players"), 38, 171, -3355444);

		// The two header labels use -1, every bit set, instead of the -3355444 used for the rule
		// labels.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.label_mob_rules"), 34, 18, -1);

		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.label_1_3"), 155, 18, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) made when the screen is set up, so that setting does not
		// outlast this screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set on every init, which runs again whenever the screen is rebuilt; the close method
		// resets it to false.
		this.f_96541_.f_91068_.m_90926_(true);

		// Button ids are not in visual order. Rows use 0, 2, 3, 4 and 6 from top to bottom, the
		// top-left and top-right buttons use 1 and 5, and the bottom button uses 7. The receiver
		// must map ids the same way.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.button_sslt"), e -> {
			// The message goes to the server first, then the same id and coordinates are run
			// through the handler on this client. The action therefore runs on both sides.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP1ButtonMessage(0, x, y, z));
			RuleControlMobRulesP1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));

		// Placed at 6, 12 in the header row, left of the header label drawn at 34, 18.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP1ButtonMessage(1, x, y, z));
			RuleControlMobRulesP1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.button_sslt1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP1ButtonMessage(2, x, y, z));
			RuleControlMobRulesP1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.button_sslt2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP1ButtonMessage(3, x, y, z));
			RuleControlMobRulesP1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));

		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 136, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.button_sslt3"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP1ButtonMessage(4, x, y, z));
			RuleControlMobRulesP1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));

		// At 183, 12 and 15 wide, this button covers x 183 to 197 in the header row, to the right
		// of the label drawn at 155, 18.
		this.m_142416_(new Button(this.f_97735_ + 183, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP1ButtonMessage(5, x, y, z));
			RuleControlMobRulesP1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));

		// The last rule row, at y 165, uses id 6 even though it appears after id 4's row.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 165, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.button_sslt4"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP1ButtonMessage(6, x, y, z));
			RuleControlMobRulesP1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));

		// Placed at y 202, below the background panel, which ends at 34 + 166 = 200.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_1.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP1ButtonMessage(7, x, y, z));
			RuleControlMobRulesP1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
	}
}
