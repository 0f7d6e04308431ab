/*
 * Draws a container screen of block rule toggles for the world taken from its
 * RuleControlBlockRulesMenu. Every time m_7286_ and m_7027_ run, they call the GRReturn procedures
 * against that world again, so each border overlay, field segment and value text reflects the
 * current state rather than a cached copy. Each button with an action sends a
 * RuleControlBlockRulesButtonMessage carrying its index and the menu's x, y, z to the server, then
 * runs handleButtonAction locally with the same arguments. The chain-length EditBox only exists
 * after m_7856_ has run, and m_6305_, m_7933_ and m_181908_ use it without a null check.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlBlockRulesButtonMessage;
import forge.rulecontrol.procedures.GRReturnCmdBlockOutputProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain10CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain11CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain2CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain3CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain4CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain5CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain6CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain7CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain8CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChain9CharProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCmdChainDefaultProcedure;
import forge.rulecontrol.procedures.GRReturnMaxCommandChainLengthProcedure;
import forge.rulecontrol.procedures.GRReturnNoTntProcedure;
import forge.rulecontrol.procedures.GRReturnTntExplodesProcedure;
import forge.rulecontrol.procedures.GRReturnTileDropsProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesMenu;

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

public class RuleControlBlockRulesScreen extends AbstractContainerScreen<RuleControlBlockRulesMenu> {
	/**
	 * This is the menu's own static map, not a copy, so the edit box stored into it in m_7856_ can
	 * be read by any code holding RuleControlBlockRulesMenu.guistate under the key
	 * "text:GameRuleCommandChainLength".
	 */
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container in the constructor and sent unchanged in every button message, so
	 * the server side can tell which position the screen was opened for.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Stays null until m_7856_ assigns it; a new instance replaces the old one on each m_7856_
	 * call.
	 */
	EditBox GameRuleCommandChainLength;

	public RuleControlBlockRulesScreen(RuleControlBlockRulesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The field strip drawn in m_7286_ starts at x offset 205, the same value stored here, so
		// it lies past that span.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The box is passed to m_7787_ rather than m_142416_ in m_7856_, so it gets its own
		// m_6305_ call here, made last so it lands over everything drawn before it.
		GameRuleCommandChainLength.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	/**
	 * All texture positions are offsets from f_97735_ and f_97736_, and each icon row lines up
	 * with a button from m_7856_: a 22x22 border at (171, 48) surrounds the 21x20 button at (172,
	 * 49), one pixel inside it.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/block_drops_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/cmd_block_output_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/cmd_chain_length_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		// All four toggle rows first get the false border; the true border is then drawn over the
		// same spot only when that row's procedure returns true, so exactly one state shows per
		// row.
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		// For example, when GRReturnTileDropsProcedure returns true, icon_border_true.png covers
		// the false border at (171, 48), the row whose button sends index 0.
		if (GRReturnTileDropsProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnCmdBlockOutputProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/numeric_gr_field_1char.png"));
		// The base one-character field is 21 wide at x 205; each further segment is 9 wide but
		// placed 6 further right, overlapping the previous piece by 3 pixels.
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 105, 0, 0, 21, 24, 21, 24);
		// A segment for n characters sits at x 223 + 6 × (n − 2): two characters at 223, five at
		// 241, eleven at 277, so the strip widens by 6 per added digit.
		if (GRReturnMaxCmdChain2CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 223, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnMaxCmdChain3CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 229, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnMaxCmdChain4CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 235, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnMaxCmdChain5CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 241, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnMaxCmdChain6CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 247, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnMaxCmdChain7CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 253, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnMaxCmdChain8CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 259, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnMaxCmdChain9CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 265, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnMaxCmdChain10CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 271, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		// When this returns true the 45-wide default field covers the base field and any segments
		// from x 205 up to 250 drawn above.
		if (GRReturnMaxCmdChainDefaultProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_def_5char.png"));
			this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 105, 0, 0, 45, 24, 45, 24);
		}
		// Checked after the default field, so an eleven-character segment at 277 is drawn after,
		// and over, the default field.
		if (GRReturnMaxCmdChain11CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 277, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/diffuse_tnt_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/tnt_explodes_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);
		// The two TNT rows sit at y offsets 135 and 164: the first reads GRReturnNoTntProcedure,
		// the second GRReturnTntExplodesProcedure.
		if (GRReturnNoTntProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnTntExplodesProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		}
		// Closes the render state set by the two RenderSystem calls at the top, so every texture
		// in this method is drawn under it.
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is handled before anything else and consumed by returning true, so neither the
	 * edit box nor super ever sees it.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// When m_93696_ reports true the key goes only to the edit box and its result is returned,
		// skipping super's handling entirely.
		if (GameRuleCommandChainLength.m_93696_())
			return GameRuleCommandChainLength.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// The edit box ticks every tick so its cursor blinks.
		GameRuleCommandChainLength.m_94120_();
	}

	/**
	 * Unlike m_7286_, these coordinates are not offset by f_97735_ or f_97736_; the text rows at y
	 * 55, 84, 113, 142 and 171 line up with the icon rows at 49, 78, 107, 136 and 165 once that
	 * offset applies.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_block_rules.label_enable_block_drops"), 38, 55, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_block_rules.label_command_block_messages"), 38, 84, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_block_rules.label_cmd_chain_length"), 38, 113, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_block_rules.label_block_rules"), 34, 18, -1);
		// The chain-length value string is drawn at (213, 114), inside the numeric field strip
		// drawn by m_7286_.
		this.f_96547_.m_92883_(ms, GRReturnMaxCommandChainLengthProcedure.execute(world), 213, 114, -3492339);
		// When the default procedure returns true, label_65536 is drawn at the same point after
		// the value, so it lands on top of it.
		if (GRReturnMaxCmdChainDefaultProcedure.execute(world)) {
			this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_block_rules.label_65536"), 213, 114, -8882056);
		}
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_block_rules.label_sensitive_tnt"), 38, 171, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_block_rules.label_extinguish_primed_tnt"), 38, 142, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_block_rules.label_1_2"), 155, 18, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) call made in m_7856_, reached through Minecraft.m_91087_()
		// instead of f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The anonymous subclass keeps m_94167_ in step with the text: it receives the translated
		// GameRuleCommandChainLength string whenever m_94155_() is empty and null otherwise, set
		// once at construction and again after each change.
		GameRuleCommandChainLength = new EditBox(this.f_96547_, this.f_97735_ + 143, this.f_97736_ + 107, 34, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules.GameRuleCommandChainLength")) {
			{
				m_94167_(
						Component.m_237115_("gui.rule_control.rule_control_block_rules.GameRuleCommandChainLength").getString());
			}

			@Override
			public void m_94164_(String text) {
				// Calling super first means m_94155_() already returns the new text when the
				// emptiness check runs.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(
							Component.m_237115_("gui.rule_control.rule_control_block_rules.GameRuleCommandChainLength").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// m_94192_ gets the same check as m_94164_, so both ways the box is updated
				// re-evaluate the empty case.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(
							Component.m_237115_("gui.rule_control.rule_control_block_rules.GameRuleCommandChainLength").getString());
				else
					m_94167_(null);
			}
		};
		guistate.put("text:GameRuleCommandChainLength", GameRuleCommandChainLength);
		// Caps the box at 32767 characters even though it is only 34 pixels wide.
		GameRuleCommandChainLength.m_94199_(32767);
		this.m_7787_(this.GameRuleCommandChainLength);
		// Indices 0 to 6 map to buttons by creation order: 0 block drops, 1 top left, 2 command
		// block output, 3 beside the edit box, 4 restore, 5 and 6 the two TNT rows.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules.button_sslt"), e -> {
					// The message goes to the server first, then the same index and position are
					// handled on the client through handleButtonAction with the local entity.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesButtonMessage(0, x, y, z));
					RuleControlBlockRulesButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules.button_empty"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesButtonMessage(1, x, y, z));
					RuleControlBlockRulesButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules.button_sslt1"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesButtonMessage(2, x, y, z));
					RuleControlBlockRulesButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 107, 14, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules.button_empty1"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesButtonMessage(3, x, y, z));
					RuleControlBlockRulesButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules.button_restore"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesButtonMessage(4, x, y, z));
					RuleControlBlockRulesButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 136, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules.button_sslt2"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesButtonMessage(5, x, y, z));
					RuleControlBlockRulesButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 165, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules.button_sslt3"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesButtonMessage(6, x, y, z));
					RuleControlBlockRulesButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}));
		// This button's action is empty, so pressing it sends no message and calls no handler.
		this.m_142416_(new Button(this.f_97735_ + 183, this.f_97736_ + 12, 15, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules.button_empty2"), e -> {
				}));
	}
}
