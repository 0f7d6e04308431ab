/*
 * Draws a 205 by 240 panel over a RuleControlTechnicalRulesP1Menu, with five rows that each pair
 * an icon, a label and a button, plus three more buttons at the edges. The constructor copies the
 * world, player and x, y, z values from the menu. On every draw, m_7286_ asks five GRReturn
 * procedures about that world to choose each row's border image, and m_7027_ draws the translated
 * labels. Each button built in m_7856_ sends a RuleControlTechnicalRulesP1ButtonMessage with its
 * id and x, y, z to the server, then runs handleButtonAction on this side with the same arguments.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesP1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnAdvancementsProcedure;
import forge.rulecontrol.procedures.GRReturnDaylightCycleProcedure;
import forge.rulecontrol.procedures.GRReturnEntityDropsProcedure;
import forge.rulecontrol.procedures.GRReturnFireTickProcedure;
import forge.rulecontrol.procedures.GRReturnWeatherCycleProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP1Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlTechnicalRulesP1Screen extends AbstractContainerScreen<RuleControlTechnicalRulesP1Menu> {
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesP1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * The world, x, y, z and entity are read from the menu once here, so the procedure checks and
	 * all eight button messages use those values for the whole life of the screen.
	 */
	public RuleControlTechnicalRulesP1Screen(RuleControlTechnicalRulesP1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 205 by 240 size covers the background drawn at +3,+34 (200 by 166, ending at
		// 203,200) and the restore button at +202, which ends at 222.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * m_7333_ runs before super so whatever super draws lands on top of it, and m_7025_ runs last
	 * so its output sits above everything else.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Draw order matters: background first, then icons, then every false border, then any true
	 * border over the same spot. The border layers must stay after the background or it would
	 * cover them.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// m_69461_ at the end of the method pairs with the calls here, so every draw in between
		// runs with the state set up at the top.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/announce_adv_icon.png"));
		// Icons sit in a column at x +13, about 29 pixels apart (49, 78, 107, 136), and the
		// advancement icon at 165 continues that step; it is just drawn first.
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/daylight_cycle_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/weather_cycle_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/firetick_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/entity_drops_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);

		// Each border is 22 by 22 at x +171, one pixel left of and above its 21 by 20 button at x
		// +172. For the daylight row that gives a border at 171..193, 48..70 around a button at
		// 172..193, 49..69.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);

		// Each rule's procedure is called again on every frame. A rule changed by a button
		// therefore shows its true or false border on the next draw without reopening the screen.
		// A true result paints over the false border already drawn at the same spot.
		if (GRReturnDaylightCycleProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnWeatherCycleProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnFireTickProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnEntityDropsProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		}

		if (GRReturnAdvancementsProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		}
		// Closes the render state opened at the top, after the last conditional border has been
		// drawn.
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is handled here and returns true, so super.m_7933_ never receives it. All other
	 * keys fall through to the superclass.
	 */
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

	/**
	 * Labels use offsets without f_97735_/f_97736_, unlike the textures and buttons. Each row
	 * label is at y = row icon y + 6 (49 to 55, 78 to 84, and so on), and the two header labels
	 * share y 18.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.label_enable_daylight_cycle"), 38, 55, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.label_enable_weather_cycle"), 38, 84, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.label_enable_fire_spread"), 38, 113, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.label_enable_entity_drops"), 38, 142, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.label_announce_advancements"), 38, 171, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.label_technical_rules"), 34, 18, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.label_1_4"), 155, 18, -1);
	}

	/**
	 * m_90926_(false) here undoes the m_90926_(true) in m_7856_, so that setting is on only while
	 * this screen is open.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * The buttons are rebuilt from f_97735_/f_97736_ each time this runs, so they follow the panel
	 * if its origin changes.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// The row buttons use ids 0, 2, 3, 4 and 6 for the daylight, weather, fire, drops and
		// advancements rows (y 49, 78, 107, 136, 165). These match the icon rows in m_7286_, not
		// the order of the ids.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.button_sslt"), e -> {
			// The message goes to the server first, then the same id and x, y, z run locally
			// through handleButtonAction. Both sides receive the identical arguments.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP1ButtonMessage(0, x, y, z));
			RuleControlTechnicalRulesP1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Ids 1 and 5 are the two header buttons at y +12, on either side of the title labels at x
		// 34 and 155.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP1ButtonMessage(1, x, y, z));
			RuleControlTechnicalRulesP1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.button_sslt1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP1ButtonMessage(2, x, y, z));
			RuleControlTechnicalRulesP1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.button_sslt2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP1ButtonMessage(3, x, y, z));
			RuleControlTechnicalRulesP1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 136, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.button_sslt3"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP1ButtonMessage(4, x, y, z));
			RuleControlTechnicalRulesP1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 183, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP1ButtonMessage(5, x, y, z));
			RuleControlTechnicalRulesP1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 165, 21, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.button_sslt4"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP1ButtonMessage(6, x, y, z));
			RuleControlTechnicalRulesP1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		// Id 7, the restore button, sits at y +202, below the background that ends at 200.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_technical_rules_p_1.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesP1ButtonMessage(7, x, y, z));
			RuleControlTechnicalRulesP1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
	}
}
