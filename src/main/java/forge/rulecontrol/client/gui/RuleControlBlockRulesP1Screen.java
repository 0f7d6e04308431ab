/*
 * Shows a screen of block-related game rules, which queries GRReturn* procedures against the world
 * each time its drawing methods run to choose which border, field textures and labels to draw, so
 * nothing shown is cached on the screen. The constructor copies world, position and player from
 * RuleControlBlockRulesP1Menu for use by drawing and buttons. m_7856_ must run before drawing, key
 * handling or m_181908_, because it creates the GameRuleCommandChainLength edit box those methods
 * dereference. The box is published in the guistate map shared with the menu, and each of the
 * eight buttons sends a RuleControlBlockRulesP1ButtonMessage with its id and the position to the
 * server while also running the same handler locally.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlBlockRulesP1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCmdBlockOutputProcedure;
import forge.rulecontrol.procedures.GRReturnCmdBlocksEnabledProcedure;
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
import forge.rulecontrol.procedures.GRReturnTileDropsProcedure;
import forge.rulecontrol.procedures.GRReturnTrampleFarmlandProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesP1Menu;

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

public class RuleControlBlockRulesP1Screen extends AbstractContainerScreen<RuleControlBlockRulesP1Menu> {
	/**
	 * The same static map object as the menu's guistate, so entries put here are visible through
	 * RuleControlBlockRulesP1Menu and persist across screen instances.
	 */
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesP1Menu.guistate;
	private final Level world;
	/**
	 * Position taken from the menu, forwarded unchanged in every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ assigns it; it is replaced with a fresh box on each m_7856_ call.
	 */
	EditBox GameRuleCommandChainLength;

	/**
	 * World, position and player come straight from the container, so the screen reads the same
	 * world the menu was opened with.
	 */
	public RuleControlBlockRulesP1Screen(RuleControlBlockRulesP1Menu container, Inventory inventory, Component text) {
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
		m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		GameRuleCommandChainLength.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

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
		// Four false borders are drawn first at rows 48, 77, 135 and 164; each matching procedure
		// below redraws a true border at the same 22x22 spot when it returns true, hiding the
		// false one.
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
		if (GRReturnCmdBlocksEnabledProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnTrampleFarmlandProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/numeric_gr_field_1char.png"));
		// The chain-length field starts as a 21-wide piece at x+205; each GRReturnMaxCmdChainNChar
		// procedure that returns true adds a 9-wide piece at 223 + 6*(N-2), e.g. N=4 gives 235, so
		// pieces overlap by 3 pixels and the field grows to the right.
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 105, 0, 0, 21, 24, 21, 24);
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
		// Drawn after the 2–10 char pieces, this 45-wide default field covers x+205 to x+250,
		// hiding any of those pieces up to offset 241; pieces starting at 247 or beyond stay
		// visible.
		if (GRReturnMaxCmdChainDefaultProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_def_5char.png"));
			this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 105, 0, 0, 45, 24, 45, 24);
		}
		// This piece is drawn after the default field, so it stays visible even when the default
		// field is also drawn.
		if (GRReturnMaxCmdChain11CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 277, this.f_97736_ + 105, 0, 0, 9, 24, 9, 24);
		}
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/cmd_blocks_enabled_icon2.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/trample_farmland.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// When m_93696_ is true every other key goes only to the edit box and its result is
		// returned, so the superclass never sees it.
		if (GameRuleCommandChainLength.m_93696_())
			return GameRuleCommandChainLength.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Forwards each m_181908_ call to the edit box after the superclass step.
		GameRuleCommandChainLength.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.label_enable_block_drops"), 38, 55, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.label_command_block_messages"), 38, 84, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.label_cmd_chain_length"), 38, 113, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.label_block_rules"), 34, 18, -1);
		// The current chain-length value is printed as text at (213, 114); when the default
		// procedure is true, label_65536 is drawn at the same point afterwards in another colour,
		// overlapping it.
		this.f_96547_.m_92883_(poseStack, GRReturnMaxCommandChainLengthProcedure.execute(world), 213, 114, -3492339);
		if (GRReturnMaxCmdChainDefaultProcedure.execute(world)) {
			this.f_96547_.m_92889_(poseStack,
					Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.label_65536"), 213,
					114, -8882056);
		}
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.label_trample_farmland"), 38, 171, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.label_enable_command_blocks"), 38, 142, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.label_1_2"), 155, 18, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_, so the two calls stay paired over the
		// screen's lifetime.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Box sits at (143, 107) relative to the screen, 34x20, on the chain-length row between
		// the icon row at 107 and the button at x+179.
		GameRuleCommandChainLength = new EditBox(this.f_96547_, this.f_97735_ + 143, this.f_97736_ + 107, 34, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.GameRuleCommandChainLength")) {
			{
				// The translated name is passed to m_94167_ at creation, matching the empty
				// initial value.
				m_94167_(Component.m_237115_(
						"gui.rule_control.rule_control_block_rules_p_1.GameRuleCommandChainLength").getString());
			}

			@Override
			public void m_94164_(String text) {
				// After the superclass update, the translated text is set while m_94155_() is
				// empty and cleared with null otherwise, so it tracks whether the box holds any
				// text.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_(
							"gui.rule_control.rule_control_block_rules_p_1.GameRuleCommandChainLength").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// Same empty check as above, rerun after this call so the m_94167_ state never
				// lags behind the value.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_(
							"gui.rule_control.rule_control_block_rules_p_1.GameRuleCommandChainLength").getString());
				else
					m_94167_(null);
			}
		};
		// Overwrites any box stored by an earlier m_7856_ call under the same key.
		guistate.put("text:GameRuleCommandChainLength", GameRuleCommandChainLength);
		GameRuleCommandChainLength.m_94199_(32767);
		this.m_7787_(this.GameRuleCommandChainLength);
		// Toggle buttons sit one pixel inside their border: border at x+171, y+48 and 22x22,
		// button at x+172, y+49 and 21x20, so the border colour shows as an outline.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.button_sslt"), e -> {
					// The server message and the local handler receive identical id and position,
					// so both sides run the action for ids 0 to 7.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP1ButtonMessage(0, x, y, z));
					RuleControlBlockRulesP1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.button_empty"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP1ButtonMessage(1, x, y, z));
					RuleControlBlockRulesP1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.button_sslt1"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP1ButtonMessage(2, x, y, z));
					RuleControlBlockRulesP1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}));
		// Id 3 sits just right of the edit box (143 + 34 = 177, button at 179) on the same row at
		// y+107.
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 107, 14, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.button_empty1"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP1ButtonMessage(3, x, y, z));
					RuleControlBlockRulesP1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}));
		// Id 4 is the only button below the rule rows, at y+202 below the last row at 165.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.button_restore"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP1ButtonMessage(4, x, y, z));
					RuleControlBlockRulesP1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 136, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.button_sslt2"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP1ButtonMessage(5, x, y, z));
					RuleControlBlockRulesP1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 165, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.button_sslt3"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP1ButtonMessage(6, x, y, z));
					RuleControlBlockRulesP1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}));
		// Ids 1 and 7 are at the top row, y+12, on the left and right edges beside the title
		// labels drawn at 18.
		this.m_142416_(new Button(this.f_97735_ + 183, this.f_97736_ + 12, 15, 20,
				Component.m_237115_("gui.rule_control.rule_control_block_rules_p_1.button_empty2"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesP1ButtonMessage(7, x, y, z));
					RuleControlBlockRulesP1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}));
	}
}
