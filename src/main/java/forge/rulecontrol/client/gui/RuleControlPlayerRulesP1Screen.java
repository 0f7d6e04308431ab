/*
 * Shows a rules panel for a container menu: four on/off rows, a numeric spawn-radius row, two top
 * buttons and one bottom button. The constructor copies the world, position and player from the
 * menu, and m_7856_ builds the edit box and eight buttons. On every frame, m_7286_ and m_7027_ ask
 * the GRReturn… and GRRReturn… procedures about the world to choose which textures and text to
 * draw. Each button sends a RuleControlPlayerRulesP1ButtonMessage to the server and runs the same
 * action locally. GameRuleSpawnRadius is null until m_7856_ runs, so m_6305_, m_7933_ and
 * m_181908_ depend on that call having happened first.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlPlayerRulesP1ButtonMessage;
import forge.rulecontrol.procedures.GRRReturnImmediateRespawnProcedure;
import forge.rulecontrol.procedures.GRReturnKeepInvProcedure;
import forge.rulecontrol.procedures.GRReturnLimitedCraftingProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalRegenProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius10CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius11CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius2CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius3CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius4CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius5CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius6CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius7CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius8CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadius9CharProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadiusDefaultProcedure;
import forge.rulecontrol.procedures.GRReturnSpawnRadiusProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP1Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlPlayerRulesP1Screen extends AbstractContainerScreen<RuleControlPlayerRulesP1Menu> {
	/**
	 * Static map shared with RuleControlPlayerRulesP1Menu, so any screen instance writes to the
	 * same map; m_7856_ stores the edit box in it under "text:GameRuleSpawnRadius".
	 */
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesP1Menu.guistate;
	/**
	 * Passed to every procedure query in m_7286_ and m_7027_, so what is drawn follows this
	 * world's state on each frame.
	 */
	private final Level world;
	/**
	 * Block position from the menu, sent unchanged in every button message and local action call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Created anew in each m_7856_ call; the earlier instance is dropped and the map entry
	 * replaced.
	 */
	EditBox GameRuleSpawnRadius;

	public RuleControlPlayerRulesP1Screen(RuleControlPlayerRulesP1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 205 by 240; most background pieces in m_7286_ are placed as offsets from
		// f_97735_ and f_97736_ inside this area.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * Draws the edit box by its own m_6305_ call after everything else, so it appears on top of
	 * the background and labels.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		GameRuleSpawnRadius.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Texture drawing state is set once here and closed by m_69461_ at the end of the method;
		// every texture below is drawn between those two calls.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/keep_inv_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/spawn_radius_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/immediate_rspwn_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/limited_crafting_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/natural_regen_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		// Four false borders are drawn first, one for each toggle row at y offsets 48, 77, 106 and
		// 135; a true border is then drawn at exactly the same spot when its procedure returns
		// true, covering the false one.
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		// Row order top to bottom is immediate respawn (48), limited crafting (77), keep inventory
		// (106) and natural regeneration (135), matching the icon rows drawn above and the buttons
		// with indices 0, 2, 3 and 4.
		if (GRRReturnImmediateRespawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnLimitedCraftingProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnKeepInvProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnNaturalRegenProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		}
		// Base piece of the radius display, 21 by 24, drawn every frame at offset 205,163; the
		// extension pieces below add width to its right.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_1char.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 163, 0, 0, 21, 24, 21, 24);
		// Each character-count check adds its own 9-wide extension, and the x offsets step by 6
		// (223, 229, …, 277), so neighbouring pieces overlap by 3 pixels; each check runs on its
		// own, so any mix of them may draw.
		if (GRReturnSpawnRadius2CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 223, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnSpawnRadius3CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 229, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnSpawnRadius4CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 235, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnSpawnRadius5CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 241, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnSpawnRadius6CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 247, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnSpawnRadius7CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 253, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnSpawnRadius8CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 259, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnSpawnRadius9CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 265, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnSpawnRadius10CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 271, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		// This is drawn after the 1-char box and the 2- to 10-char extension pieces, so when the
		// default-radius check passes, this wider box covers them. Keep it after the 1-char box, or
		// that box would paint over it.
		if (GRReturnSpawnRadiusDefaultProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_def_2char.png"));
			this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 163, 0, 0, 27, 24, 27, 24);
		}
		// Drawn after the default box, but at offset 277, which lies past the default box's span
		// of 205 to 232, so the two never cover each other.
		if (GRReturnSpawnRadius11CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 277, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the screen through the player's m_6915_ and is consumed here, even
		// while the edit box has focus.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the edit box reports m_93696_, every other key goes only to it and its result is
		// returned, so the superclass handler never sees those keys.
		if (GameRuleSpawnRadius.m_93696_())
			return GameRuleSpawnRadius.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// The field's cursor blink only moves forward if it is ticked here each tick.
		GameRuleSpawnRadius.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mx, int my) {

		// Unlike m_7286_, these coordinates carry no f_97735_ or f_97736_ offset; the label rows
		// at y 55 to 171 sit beside the icon rows drawn at y 49 to 165.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.label_immediately_respawn"), 38, 55, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.label_limit_crafting"), 38, 84, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.label_protect_inventory"), 38, 113, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.label_regenerate_naturally"), 38, 142, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.label_spawn_radius"), 38, 171, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.label_player_rules"), 34, 18, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.label_1_3"), 155, 18, -1);
		// The radius text from GRReturnSpawnRadiusProcedure is drawn on every frame at 213,172.
		this.f_96547_.m_92883_(ms, (GRReturnSpawnRadiusProcedure.execute(world)), 213, 172, -3492339);
		// When the default check passes, a second string is drawn at the same 213,172 in a
		// different colour, over the radius text.
		if (GRReturnSpawnRadiusDefaultProcedure.execute(world)) {
			this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.label_10"), 213, 172, -8882056);
		}
	}

	@Override
	public void m_7379_() {
		// Resets m_90926_ to false, reversing the true set in m_7856_ when the screen opened.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed at offset 142,165 and 34 wide, so it ends at 176, just before the button at 179
		// on the same row.
		GameRuleSpawnRadius = new EditBox(this.f_96547_, this.f_97735_ + 142, this.f_97736_ + 165, 34, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.GameRuleSpawnRadius")) {
			{
				// Sets the hint when the box is built, because a new box starts empty and the
				// overrides below only run once text is set or the cursor moves.
				m_94167_(Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.GameRuleSpawnRadius").getString());
			}

			// The hint text is shown only while the field is empty, and it is cleared as soon as
			// text is inserted or the cursor moves with text present.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.GameRuleSpawnRadius").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.GameRuleSpawnRadius").getString());
				else
					m_94167_(null);
			}
		};
		// A screen that is rebuilt replaces the map entry, so the map always points to the newest
		// box.
		guistate.put("text:GameRuleSpawnRadius", GameRuleSpawnRadius);
		// Text length is capped at 32767 characters; the fixed 34-wide box does not limit how much
		// can be typed.
		GameRuleSpawnRadius.m_94199_(32767);
		this.m_7787_(this.GameRuleSpawnRadius);
		// Every button sends its index with x, y and z to the server and then calls
		// handleButtonAction locally with the same arguments. Indices 0, 2, 3 and 4 sit on the
		// four toggle rows (y offsets 49, 78, 107, 136), 6 sits beside the radius field, 1 and 5
		// are at the top corners, and 7 sits below the panel.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.button_sslt"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP1ButtonMessage(0, x, y, z));
			RuleControlPlayerRulesP1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP1ButtonMessage(1, x, y, z));
			RuleControlPlayerRulesP1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.button_sslt1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP1ButtonMessage(2, x, y, z));
			RuleControlPlayerRulesP1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.button_sslt2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP1ButtonMessage(3, x, y, z));
			RuleControlPlayerRulesP1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 136, 21, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.button_sslt3"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP1ButtonMessage(4, x, y, z));
			RuleControlPlayerRulesP1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 183, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP1ButtonMessage(5, x, y, z));
			RuleControlPlayerRulesP1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 165, 14, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.button_empty2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP1ButtonMessage(6, x, y, z));
			RuleControlPlayerRulesP1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		// The only button below the rows; at y offset 202 it falls outside the 166-high background
		// drawn at offset 34, which ends at 200.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_player_rules_p_1.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesP1ButtonMessage(7, x, y, z));
			RuleControlPlayerRulesP1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
	}
}
