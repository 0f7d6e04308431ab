/*
 * Shows the third page of player game rules and lets the client change them by pressing numbered
 * buttons. The constructor copies the world, position and player from the menu, and m_7856_ builds
 * a text box and seven buttons. Each button sends a RuleControlPlayerRulesP3ButtonMessage with its
 * index, then runs handleButtonAction locally with the same values. Each frame, m_7286_ asks the
 * GR/RC procedures about the world to choose border and field images, and m_7027_ draws translated
 * labels and the sleep percentage text returned by a procedure. The text box is also stored in the
 * guistate map it shares with the menu.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlPlayerRulesP3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDoCriticalStrikeProcedure;
import forge.rulecontrol.procedures.GRReturnPvpProcedure;
import forge.rulecontrol.procedures.GRReturnSleepPercentage2CharProcedure;
import forge.rulecontrol.procedures.GRReturnSleepPercentage3CharProcedure;
import forge.rulecontrol.procedures.GRReturnSleepPercentageProcedure;
import forge.rulecontrol.procedures.RCReturnFreezeDamageProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP3Menu;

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

public class RuleControlPlayerRulesP3Screen extends AbstractContainerScreen<RuleControlPlayerRulesP3Menu> {
	/**
	 * Static map taken from the menu class, so every instance of this screen and the menu share
	 * one map; m_7856_ stores the sleep-percentage text box in it.
	 */
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesP3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in m_7856_, while m_6305_, m_7933_ and m_181908_ all dereference it, so those
	 * methods depend on m_7856_ having run first.
	 */
	EditBox GameRuleSleepPercentage;

	public RuleControlPlayerRulesP3Screen(RuleControlPlayerRulesP3Menu container, Inventory inventory, Component text) {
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
		// Draws in a fixed order: m_7333_ first, then super, then m_7025_, then the text box.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
		// The text box was added with m_7787_, not m_142416_ like the buttons, so it gets its own
		// draw call here, placed last so it is painted over everything drawn before it.
		GameRuleSleepPercentage.m_6305_(poseStack, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The state set by these first three RenderSystem calls holds for every image below and is
		// reset by the last RenderSystem call in the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/general_display.png"));
		// Every image is placed relative to f_97735_ and f_97736_, so the whole layout moves
		// together when those values change.
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 163, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/sleep_perc_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/freeze_dmg_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/pvp_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);
		// All three borders are first drawn in the false style, and the true-style redraws below
		// cover the same 22 by 22 squares, so this order must stay.
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		// Rule rows are 29 pixels apart: borders at y offsets 48, 77 and 106, with matching icons
		// one pixel lower at 49, 78 and 107.
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		// Enabled rules get their border redrawn in the "true" style
		if (GRReturnPvpProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnDoCriticalStrikeProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}
		if (RCReturnFreezeDamageProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/do_critical_strikes.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0,
				new ResourceLocation("rule_control:textures/screens/numeric_gr_field_1char.png"));
		// The sleep field is built in layers. This 21-wide base is always drawn. A 9-wide
		// extension at x 223 is added when the 2-char procedure is true; it overlaps the base,
		// which ends at 226. A 33-wide image at 205 covers both when the 3-char procedure is true.
		this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 134, 0, 0, 21, 24, 21, 24);
		if (GRReturnSleepPercentage2CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("rule_control:textures/screens/numeric_gr_field_ext.png"));
			this.m_93133_(ms, this.f_97735_ + 223, this.f_97736_ + 134, 0, 0, 9, 24, 9, 24);
		}
		if (GRReturnSleepPercentage3CharProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation(
					"rule_control:textures/screens/numeric_gr_field_def_3char.png"));
			this.m_93133_(ms, this.f_97735_ + 205, this.f_97736_ + 134, 0, 0, 33, 24, 33, 24);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Key code 256 calls m_6915_ on the client's player and returns true, so the key is
			// consumed before the text box or super sees it, even while the box has focus.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box reports m_93696_ true, every other key goes only to the box and its result
		// is returned, so super handles keys only when it does not.
		if (GameRuleSleepPercentage.m_93696_())
			return GameRuleSleepPercentage.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// The text box gets an m_94120_ call on every m_181908_ call, after super.
		GameRuleSleepPercentage.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Each rule label's y is its icon's y plus 6: for example, the PVP icon is at 49 and its
		// label at 55, and the sleep icon is at 136 and its label at 142.
		this.f_96547_.m_92889_(ms,
				Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.label_sleep_percentage"),
				38f, 142f, -3355444);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.label_player_rules"),
				34f, 18f, -1);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.rule_control.rule_control_player_rules_p_3.label_3_3"),
				155f, 18f, -1);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.label_enable_freeze_damage"),
				38f, 113f, -3355444);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.label_enable_pvp"),
				38f, 55f, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_(
				"gui.rule_control.rule_control_player_rules_p_3.label_allow_criticle_hits"), 38f,
				84f, -3355444);
		// The string from GRReturnSleepPercentageProcedure is drawn with m_92883_ rather than
		// through a translation key, at 213, 143, inside the field images placed at 205, 134.
		this.f_96547_.m_92883_(ms,
				GRReturnSleepPercentageProcedure.execute(world), 213f, 143f, -3492339);
		// When the 3-char procedure is true, label_100 is drawn at the same 213, 143 position in
		// another color, over the value just drawn.
		if (GRReturnSleepPercentage3CharProcedure.execute(world))
			this.f_96547_.m_92889_(ms,
					Component.m_237115_(
							"gui.rule_control.rule_control_player_rules_p_3.label_100"),
					213f, 143f, -8882056);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false where m_7856_ passes true to the same m_90926_ call, so the two calls must
		// stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Text box that shows its hint only while empty
		GameRuleSleepPercentage = new EditBox(this.f_96547_, this.f_97735_ + 143,
				this.f_97736_ + 136, 33, 20,
				Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.GameRuleSleepPercentage")) {
			{
				// The instance initializer sets the hint as soon as the box is built, since a new
				// box holds no text.
				m_94167_(Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.GameRuleSleepPercentage")
						.getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// After super changes the text, the hint is set again if the value is now empty
				// and cleared with null if it is not.
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_(
							"gui.rule_control.rule_control_player_rules_p_3.GameRuleSleepPercentage")
							.getString());
				else
					m_94167_(null);
			}

			// Moving the cursor runs the same hint check, since the value can change without going
			// through insertText.
			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_(
							"gui.rule_control.rule_control_player_rules_p_3.GameRuleSleepPercentage")
							.getString());
				else
					m_94167_(null);
			}
		};
		// Stored under this key in the shared static map, replacing any box put there by an
		// earlier m_7856_ call.
		guistate.put("text:GameRuleSleepPercentage", GameRuleSleepPercentage);
		GameRuleSleepPercentage.m_94199_(32767);
		this.m_7787_(GameRuleSleepPercentage);
		// Each lambda sends its index to the server and then calls handleButtonAction locally with
		// the same index and position. The indices here run from 0 to 6 and are the only value in
		// the message that tells the buttons apart.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20,
				Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.button_empty"),
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesP3ButtonMessage(0, x, y, z));
					RuleControlPlayerRulesP3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
		// Button 1 sits at x 138, just left of the label_3_3 text at 155.
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 12, 15, 20,
				Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.button_empty1"),
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesP3ButtonMessage(1, x, y, z));
					RuleControlPlayerRulesP3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));
		// Button 2 uses the restore text key and sits at the bottom, at y offset 202.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20,
				Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.button_restore"),
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesP3ButtonMessage(2, x, y, z));
					RuleControlPlayerRulesP3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}));
		// Buttons 3, 4 and 5 are 21 by 20 at x 172, one pixel inside the 22-wide borders at 171.
		// They lie on the PVP, critical-strike and freeze-damage rows in that order, one pixel
		// below the borders at 48, 77 and 106.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_player_rules_p_3.button_sslt"),
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesP3ButtonMessage(3, x, y, z));
					RuleControlPlayerRulesP3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_player_rules_p_3.button_sslt1"),
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesP3ButtonMessage(4, x, y, z));
					RuleControlPlayerRulesP3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_player_rules_p_3.button_sslt2"),
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesP3ButtonMessage(5, x, y, z));
					RuleControlPlayerRulesP3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}));
		// Button 6 starts at x 179, just right of the text box, which spans 143 to 176.
		this.m_142416_(new Button(this.f_97735_ + 179, this.f_97736_ + 136, 14, 20,
				Component.m_237115_(
						"gui.rule_control.rule_control_player_rules_p_3.button_empty2"),
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesP3ButtonMessage(6, x, y, z));
					RuleControlPlayerRulesP3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}));
	}
}
