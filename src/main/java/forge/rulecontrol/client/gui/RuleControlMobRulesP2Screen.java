/*
 * Draws a mob-rules page as a container screen with five rule rows, each made of an icon, a label
 * and a toggle button inside a border. The border switches from the false texture to the true one
 * when the matching GRReturn procedure returns true for the menu's world. Every position is an
 * offset from the panel origin fields f_97735_ and f_97736_, and the rows sit 29 pixels apart
 * starting at y 48. Each of the nine buttons sends a RuleControlMobRulesP2ButtonMessage to the
 * server and also runs its handleButtonAction locally with the same id and coordinates.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlMobRulesP2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnInsomniaProcedure;
import forge.rulecontrol.procedures.GRReturnPatrolSpawnProcedure;
import forge.rulecontrol.procedures.GRReturnSlowBabyZombieProcedure;
import forge.rulecontrol.procedures.GRReturnTamingProcedure;
import forge.rulecontrol.procedures.GRReturnTraderSpawnProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP2Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlMobRulesP2Screen extends AbstractContainerScreen<RuleControlMobRulesP2Menu> {
	/**
	 * Refers to the same map object as the menu's static guistate, so this screen and the menu
	 * share it.
	 */
	private final static HashMap<String, Object> guistate = RuleControlMobRulesP2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Copies the menu's world, block coordinates and player so the rule checks and button handlers
	 * use exactly what the menu was opened with. The size fields become 205 wide by 240 high,
	 * which holds the background (y 34 to 200) and the restore button (y 202 to 222).
	 */
	public RuleControlMobRulesP2Screen(RuleControlMobRulesP2Menu container, Inventory inventory, Component text) {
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
		// Draws the dimmed backdrop first, then the panel, labels and buttons through super, and
		// the tooltip last so it stays on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so transparent icon pixels let the
		// panel show through. Blending is switched off again after the last draw.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		// Every blit here draws a whole texture at its own size: u and v are 0, and the drawn
		// width and height equal the texture size (200 by 166 here, 20 for icons, 22 for borders).
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/traders_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/insomnia_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/patrols_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);
		// False borders are drawn for these rows before any true border, so a true border drawn at
		// the same spot covers its false one. If the order were swapped, an enabled rule would
		// look disabled.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		// This 22 by 22 border at x 171, y 48 frames the 21 by 20 toggle placed at x 172, y 49 in
		// m_7856_, leaving a one-pixel inset. The other rows repeat this at y 77, 106, 135 and
		// 164.
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		// The check runs again on every frame against the menu's world, so the border shows
		// whatever it returns at draw time without reopening the screen.
		if (GRReturnInsomniaProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnPatrolSpawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnTraderSpawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 106, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/taming.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/slow_baby_zombie_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		if (GRReturnTamingProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 135, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnSlowBabyZombieProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 164, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key. It closes the player's open container and returns
		// true, so super never sees it; any other key falls through to the default handling.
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
	    // Labels are not offset by f_97735_ and f_97736_ because this method draws relative to the
	    // panel origin. Each rule label sits at x 38, six pixels below its row's icon (for example
	    // y 55 for the icon at 49). Colour -3355444 is 0xFFCCCCCC, an opaque light grey, and -1 is
	    // opaque white for the title line at y 18.
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.label_enable_phantoms"), 38, 55, -3355444);
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.label_enable_patrols"), 38, 84, -3355444);
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.label_enable_wandering_traders"), 38, 113, -3355444);
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.label_mob_rules"), 34, 18, -1);
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.label_2_3"), 155, 18, -1);
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.label_enable_taming"), 38, 142, -3355444);
	    this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.label_slow_baby_zombies"), 38, 171, -3355444);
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
		// Button ids do not follow screen order. The toggles are 0, 3, 4, 6 and 7 from top to
		// bottom, ids 1, 2 and 8 sit in the top bar at x 6, 138 and 183, and 5 is restore. The id
		// is what tells the buttons apart in the message, since x, y and z are the same for all of
		// them.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.button_sslt"), e -> {
			// The click is sent to the server, and handleButtonAction also runs here with the same
			// player, id and coordinates, so both sides act on one press.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP2ButtonMessage(0, x, y, z));
			RuleControlMobRulesP2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP2ButtonMessage(1, x, y, z));
			RuleControlMobRulesP2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 138, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP2ButtonMessage(2, x, y, z));
			RuleControlMobRulesP2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.button_sslt1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP2ButtonMessage(3, x, y, z));
			RuleControlMobRulesP2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 107, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.button_sslt2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP2ButtonMessage(4, x, y, z));
			RuleControlMobRulesP2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		// Restore sits at y 202, just below the background that ends at y 200, and is wider (47)
		// than the other buttons.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP2ButtonMessage(5, x, y, z));
			RuleControlMobRulesP2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 136, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.button_sslt3"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP2ButtonMessage(6, x, y, z));
			RuleControlMobRulesP2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 165, 21, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.button_sslt4"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP2ButtonMessage(7, x, y, z));
			RuleControlMobRulesP2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
		// Together with the x 138 button, this one brackets the page counter label drawn at x 155
		// in m_7027_.
		this.m_142416_(new Button(this.f_97735_ + 183, this.f_97736_ + 12, 15, 20, Component.m_237115_("gui.rule_control.rule_control_mob_rules_p_2.button_empty2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesP2ButtonMessage(8, x, y, z));
			RuleControlMobRulesP2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}));
	}
}
