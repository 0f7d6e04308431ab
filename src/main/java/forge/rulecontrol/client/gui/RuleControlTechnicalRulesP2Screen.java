/*
 * Draws and runs a settings page for five world rules: three on/off toggles and two numeric
 * fields. Each frame, the background pass runs a set of procedures against the client world to
 * choose border and field-width textures, and the label pass prints the current values from two
 * more procedures. The constructor copies the world, block position and player from the menu.
 * Initialisation builds the two edit boxes, publishes them in the menu's shared guistate map, and
 * adds nine buttons. Each button sends its index and the menu's position to the server, and also
 * runs the same handler locally with the client player.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesP2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnElytraCheckProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming10CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming11CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming2CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming3CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming4CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming5CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming6CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming7CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming8CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCramming9CharProcedure;
import forge.rulecontrol.procedures.GRReturnEntityCrammingDefaultProcedure;
import forge.rulecontrol.procedures.GRReturnMaxEntityCrammingProcedure;
import forge.rulecontrol.procedures.GRReturnNoRaidsProcedure;
import forge.rulecontrol.procedures.GRReturnRandomTickSpeedProcedure;
import forge.rulecontrol.procedures.GRReturnSpecChunksProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed10CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed11CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed2CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed3CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed4CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed5CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed6CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed7CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed8CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeed9CharProcedure;
import forge.rulecontrol.procedures.GRReturnTickSpeedDefaultProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP2Menu;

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

public class RuleControlTechnicalRulesP2Screen extends AbstractContainerScreen<RuleControlTechnicalRulesP2Menu> {
	/**
	 * This is the same map object as the menu's static guistate, not a copy, so boxes stored here
	 * are visible to any code reading the menu's map. Because it is static, every open instance of
	 * this screen shares it.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesP2Menu.guistate;
	private final Level world;
	/**
	 * The block position comes from the menu. Every button lambda captures it and sends it
	 * unchanged in each message.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu, passed to handleButtonAction when a click is run locally.
	 */
	private final Player entity;
	/**
	 * Both boxes stay null until initialisation runs. The frame, key and tick overrides use them
	 * without checks, so they rely on initialisation having happened first.
	 */
	EditBox GameRuleRandomTickSpeed;
	EditBox GameRuleMaxEntityCramming;

	public RuleControlTechnicalRulesP2Screen(RuleControlTechnicalRulesP2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values of 205 and 240, set in the constructor so they already hold when
		// initialisation runs.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order of these calls sets the layering: m_7333_ first, then the superclass pass,
		// then m_7025_, and the two boxes last, so they are painted over everything drawn before
		// them.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		GameRuleRandomTickSpeed.m_6305_(ms, mouseX, mouseY, partialTicks);
		GameRuleMaxEntityCramming.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// State set here before the first blit stays in effect for every draw below, until the
		// m_69461_ call at the end of the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		// Rule icons sit in one column at x+13. Their rows are y 49, 78, 107, 136 and 165, 29
		// apart, and the toggles, fields and labels use the same rows.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/disable_raids_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/disable_elytra_mvment_check_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/spectator_chunk_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/random_tick_speed_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/entity_crm_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);

		// Each toggle row first gets the false border at x+171, one pixel above and left of its
		// button. The true border is drawn later at the same spot, so when a procedure returns
		// true it covers the false one.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);

		// The procedure-to-row mapping is: no-raids at y 48, elytra check at y 77, spectator
		// chunks at y 106. Each procedure is queried again on every frame.
		if (GRReturnNoRaidsProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnElytraCheckProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnSpecChunksProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}

		// The numeric field always gets a 21-wide base piece at x+205. Optional 9-wide extension
		// pieces are stepped 6 apart, so each overlaps the previous one by 3. The piece tied to
		// the nChar procedure sits at 223 + 6*(n-2); for example, n=2 gives 223, n=5 gives 241 and
		// n=11 gives 277.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_1char.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 163, 0, 0, 21, 24, 21, 24);

		// Each extension is drawn only when its own procedure returns true. Nothing here makes one
		// piece depend on another, so which pieces appear together depends entirely on the
		// procedures.
		if (GRReturnEntityCramming2CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 223, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnEntityCramming3CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 229, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		// The tick-speed field uses the same base piece one row up, at y+134; the cramming field
		// is at y+163.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_1char.png"));
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 134, 0, 0, 21, 24, 21, 24);

		if (GRReturnTickSpeed2CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 223, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnTickSpeed3CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 229, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnTickSpeed4CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 235, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnTickSpeed5CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 241, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnTickSpeed6CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 247, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnTickSpeed7CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 253, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnTickSpeed8CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 259, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnTickSpeed9CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 265, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		// Tick-speed and cramming extensions are interleaved rather than grouped. Since the two
		// rules sit on different rows (134 and 163), the order between them does not change the
		// result.
		if (GRReturnEntityCramming4CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 235, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnEntityCramming5CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 241, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnEntityCramming6CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 247, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnEntityCramming7CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 253, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnEntityCramming8CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 259, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnEntityCramming9CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 265, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnTickSpeed10CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 271, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnEntityCramming10CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 271, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		if (GRReturnTickSpeed11CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 277, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}

		// Default overlays come after every extension on their row, so when a default procedure is
		// true its piece at x+205 is painted over the base. The tick-speed overlay is 21 wide,
		// like the base. The cramming overlay is 27 wide and reaches x+232, covering all of the
		// piece at 223 and part of the one at 229.
		if (GRReturnTickSpeedDefaultProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_def_1char.png"));
			this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 134, 0, 0, 21, 24, 21, 24);
		}

		if (GRReturnEntityCrammingDefaultProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_def_2char.png"));
			this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 163, 0, 0, 27, 24, 27, 24);
		}

		// This is drawn after the cramming default overlay, but at x+277 it lies past that
		// overlay's 232 edge, so the two never overlap.
		if (GRReturnEntityCramming11CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 277, this.f_97736_ + 163, 0, 0, 9, 24, 9, 24);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is checked before the boxes, so it reaches m_6915_ on the player even while
		// a box is focused. It returns true, so no other handler receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box gets the key and its result is returned directly, so the superclass never
		// sees keys typed into a box. The tick-speed box is checked first; the cramming box is
		// only tried when the first is not focused.
		if (GameRuleRandomTickSpeed.m_93696_())
			return GameRuleRandomTickSpeed.m_7933_(key, b, c);
		if (GameRuleMaxEntityCramming.m_93696_())
			return GameRuleMaxEntityCramming.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Ticks both fields every tick so the text cursor keeps blinking.
		super.m_181908_();
		GameRuleRandomTickSpeed.m_94120_();
		GameRuleMaxEntityCramming.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// These positions carry no f_97735_ or f_97736_ offset, unlike the background blits. Rule
		// labels sit at x 38 with y running from 55 to 171 in steps of 29, i.e. the icon rows 49
		// to 165 plus 6.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.label_disable_village_raids"), 38, 55, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.label_disable_elytra_check"), 38, 84, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.label_spectators_load_chunks"), 38, 113, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.label_random_tick_speed"), 38, 142, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.label_max_entity_cramming"), 38, 171, -3355444);
		// The page title and the page label share y 18 and are drawn with colour -1, unlike the
		// rule labels.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.label_technical_rules"), 34, 18, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.label_2_4"), 155, 18, -1);
		// Current values come as strings from the procedures and are drawn with m_92883_. The
		// fixed texts use m_92889_ with translatable components.
		this.f_96547_.m_92883_(poseStack, GRReturnRandomTickSpeedProcedure.execute(world), 213, 143, -3492339);
		this.f_96547_.m_92883_(poseStack, GRReturnMaxEntityCrammingProcedure.execute(world), 213, 172, -3492339);
		// When a default procedure is true, its label is printed at the same point as the value
		// and after it, so both texts land on one spot with the default text on top.
		if (GRReturnTickSpeedDefaultProcedure.execute(world)) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.label_3"), 213, 143, -8882056);
		}

		// The cramming default label follows the same rule at y 172, matching its row at 163 plus
		// 9.
		if (GRReturnEntityCrammingDefaultProcedure.execute(world)) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.label_24"), 213, 172, -8882056);
		}

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the f_91068_ flag that initialisation turns on. The two calls must stay
		// paired, or the flag is left set after this screen closes.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This flag is set on every initialisation and cleared again by the close override.
		f_96541_.f_91068_.m_90926_(true);
		// A new box is made on each initialisation and replaces the previous one under the same
		// guistate key, so the map always holds the latest box.
		GameRuleRandomTickSpeed = new EditBox(this.f_96547_, this.f_97735_ + 142, this.f_97736_ + 136, 34, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.GameRuleRandomTickSpeed")) {
			{
				// The box starts empty, so this initialiser sets the translated text straight
				// away; the two overrides below keep it in step afterwards.
				m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.GameRuleRandomTickSpeed").getString());
			}

			@Override
			public void m_94164_(String text) {
				// After the superclass update, an empty value puts the translated text back and
				// any other value clears it with null. For example, deleting the last digit
				// restores the text, and typing one digit clears it.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.GameRuleRandomTickSpeed").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.GameRuleRandomTickSpeed").getString());
				else
					m_94167_(null);
			}
		};
		// Stored under "text:" plus the box's own name; the cramming box uses the same pattern
		// below.
		guistate.put("text:GameRuleRandomTickSpeed", GameRuleRandomTickSpeed);
		GameRuleRandomTickSpeed.m_94199_(32767);
		// Registered with m_7787_, unlike the buttons, which use m_142416_. The frame method draws
		// the box by hand.
		this.m_7787_(this.GameRuleRandomTickSpeed);
		// Built the same way as the tick-speed box, one row lower at y+165, with its own
		// translation key for the shown text.
		GameRuleMaxEntityCramming = new EditBox(this.f_96547_, this.f_97735_ + 142, this.f_97736_ + 165, 34, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.GameRuleMaxEntityCramming")) {
			{
				m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.GameRuleMaxEntityCramming").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.GameRuleMaxEntityCramming").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.GameRuleMaxEntityCramming").getString());
				else
					m_94167_(null);
			}
		};
		guistate.put("text:GameRuleMaxEntityCramming", GameRuleMaxEntityCramming);
		GameRuleMaxEntityCramming.m_94199_(32767);
		this.m_7787_(this.GameRuleMaxEntityCramming);
		// Button indices 0 to 8 are the action codes shared with
		// RuleControlTechnicalRulesP2ButtonMessage; the three toggles at x 172 are 0, 2 and 3, in
		// row order but not consecutive (1 is the << button), and changing any index here also means
		// changing it in the handler.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.button_sslt"), e -> {
			// Sends index 0 with x, y and z to the server, then runs the same handler immediately
			// on this side with the client player. Both runs happen on every click, as they do for
			// every button below.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP2ButtonMessage(0, x, y, z));
			RuleControlTechnicalRulesP2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 is the small button at the top left, x+6, y+12.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP2ButtonMessage(1, x, y, z));
			RuleControlTechnicalRulesP2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.button_sslt1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP2ButtonMessage(2, x, y, z));
			RuleControlTechnicalRulesP2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.button_sslt2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP2ButtonMessage(3, x, y, z));
			RuleControlTechnicalRulesP2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		// Indices 4 and 5 share the top row at y+12, at x+183 and x+138, on either side of the
		// page label drawn at x 155.
		this.m_142416_(new Button(this.f_97735_ + 183, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP2ButtonMessage(4, x, y, z));
			RuleControlTechnicalRulesP2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.button_empty2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP2ButtonMessage(5, x, y, z));
			RuleControlTechnicalRulesP2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// Indices 6 and 7 sit just right of the two boxes, at x+179, on rows 136 and 165, the same
		// rows as the fields they follow.
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 136, 14, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.button_empty3"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP2ButtonMessage(6, x, y, z));
			RuleControlTechnicalRulesP2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 165, 14, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.button_empty4"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP2ButtonMessage(7, x, y, z));
			RuleControlTechnicalRulesP2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		// Index 8 is the widest button, at the bottom left (y+202), below the panel texture that
		// ends at y+200.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_2.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP2ButtonMessage(8, x, y, z));
			RuleControlTechnicalRulesP2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
	}
}
