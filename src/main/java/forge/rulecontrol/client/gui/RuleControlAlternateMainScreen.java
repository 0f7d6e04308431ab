/*
 * Draws a menu with five category rows and three bottom actions, and turns clicks into actions. It
 * copies world, position and player from its RuleControlAlternateMainMenu and draws a fixed layout
 * of background, icons and labels. It adds eight buttons, and each one sends a
 * RuleControlAlternateMainButtonMessage with ids 0 to 7 to the server, then calls
 * handleButtonAction locally with the same id and coordinates. The publish button is drawn and
 * acted on only while GRReturnEncryptedProcedure.execute(world) returns true, and that check runs
 * again on every frame and every click.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlAlternateMainButtonMessage;
import forge.rulecontrol.procedures.GRReturnEncryptedProcedure;
import forge.rulecontrol.world.inventory.RuleControlAlternateMainMenu;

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
 * Main menu screen. x, y, z and entity are copied from the container; x, y, z are sent with every
 * button message and entity goes to the local handleButtonAction call, so each action refers to
 * the position the menu was opened for.
 */
public class RuleControlAlternateMainScreen extends AbstractContainerScreen<RuleControlAlternateMainMenu> {
	private final static HashMap<String, Object> guistate = RuleControlAlternateMainMenu.guistate;
	/**
	 * Read only by the publish button's two checks against GRReturnEncryptedProcedure.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public RuleControlAlternateMainScreen(RuleControlAlternateMainMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The sizes 205 and 240 frame every offset used below. The background spans x 3 to 203 and
		// y 34 to 200, and the bottom button row spans y 202 to 222, so both fit inside.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// Order matters, because each layer paints over the previous one: m_7333_ first, then the
		// parent's drawing, then m_7025_ on top.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These four calls set state shared by every draw below, and m_69461_ at the end runs
		// after all of them. Each m_157456_ call comes just before the m_93133_ call that draws at
		// that spot, so reordering the pairs would paint one image at another's place.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/player_icon.png"));
		// Icons sit at x +13 and step down by 29 (49, 78, 107, 136, 165), which matches the rows
		// of the right-hand buttons added in m_7856_.
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/mob_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/block_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/mechanic_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/extra_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/white_line_small3.png"));
		// The 146-wide, 1-high line at y 16 separates the title drawn at y 1 from the heading
		// drawn at y 22.
		this.m_93133_(ms, this.f_97735_ + 7, this.f_97736_ + 16, 0, 0, 146, 1, 146, 1);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. It is handled here and returns true, so the parent
		// handler never receives it.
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
		// Label rows sit at 55, 84, 113, 142 and 171, six below each icon row, at x 38, just right
		// of the 20-wide icons that span 13 to 33.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_alternate_main.label_player_rules"), 38, 55, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_alternate_main.label_mob_rules"), 38, 84, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_alternate_main.label_block_rules"), 38, 113, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_alternate_main.label_technical_rules"), 38, 142, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_alternate_main.label_item_rules"), 38, 171, -3355444);
		// The two white (-1) lines are the heading and the title; the grey lines above are the
		// per-row names.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_alternate_main.label_choose_a_category"), 7, 22, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_alternate_main.label_sslgamerule_control_centre"), 7, 1, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_; the two calls must stay paired, or the
		// setting outlives the screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Right column of category buttons: x +170 with width 23 ends at 193, inside the panel
		// edge at 203, and each row shares its y with an icon. Ids 0 to 4 run from top to bottom,
		// and the id is the only value telling the message which row was pressed, so swapping ids
		// swaps actions.
		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 49, 23, 20, Component.m_237115_("gui.rule_control.rule_control_alternate_main.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlAlternateMainButtonMessage(0, x, y, z));
			RuleControlAlternateMainButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 78, 23, 20, Component.m_237115_("gui.rule_control.rule_control_alternate_main.button_empty1"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlAlternateMainButtonMessage(1, x, y, z));
			RuleControlAlternateMainButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 107, 23, 20, Component.m_237115_("gui.rule_control.rule_control_alternate_main.button_empty2"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlAlternateMainButtonMessage(2, x, y, z));
			RuleControlAlternateMainButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 136, 23, 20, Component.m_237115_("gui.rule_control.rule_control_alternate_main.button_empty3"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlAlternateMainButtonMessage(3, x, y, z));
			RuleControlAlternateMainButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 165, 23, 20, Component.m_237115_("gui.rule_control.rule_control_alternate_main.button_empty4"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlAlternateMainButtonMessage(4, x, y, z));
			RuleControlAlternateMainButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		// Bottom row of three 47-wide buttons at x 3, 107 and 156: wiki (id 6) on the left,
		// restore (id 5) in the middle and publish (id 7) on the right, which ends at 203.
		this.m_142416_(new Button(this.f_97735_ + 107, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_alternate_main.button_restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlAlternateMainButtonMessage(5, x, y, z));
			RuleControlAlternateMainButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_alternate_main.button_wiki"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlAlternateMainButtonMessage(6, x, y, z));
			RuleControlAlternateMainButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		// Only shown and usable while the rule settings are encrypted
		this.m_142416_(new Button(this.f_97735_ + 156, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_alternate_main.button_publish"), e -> {
			// The click handler repeats the check because the override below only skips drawing.
			// The widget is still added and can receive clicks where it is not shown, and such
			// clicks then do nothing.
			if (GRReturnEncryptedProcedure.execute(world)) {
				RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlAlternateMainButtonMessage(7, x, y, z));
				RuleControlAlternateMainButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// Evaluated on every frame, so the button appears or disappears as soon as the
				// procedure's result changes, without the screen being reopened.
				if (GRReturnEncryptedProcedure.execute(world))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		});
	}
}
