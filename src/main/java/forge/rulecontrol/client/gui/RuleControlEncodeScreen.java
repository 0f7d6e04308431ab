/*
 * Shows three lines of text and three buttons on a client confirmation screen. Confirm, cancel and
 * a narrow 14-wide button send RuleControlEncodeButtonMessage ids 0, 1 and 2 to the server. Each
 * then calls handleButtonAction locally with the same id and the menu's coordinates. The layout
 * matches the other screens of this package: a 205 by 240 frame, a 200 by 166 background at offset
 * (3, 34), a title line, and a bottom button row at y 202.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlEncodeButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlEncodeMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlEncodeScreen extends AbstractContainerScreen<RuleControlEncodeMenu> {
	private final static HashMap<String, Object> guistate = RuleControlEncodeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public RuleControlEncodeScreen(RuleControlEncodeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The bottom row at y 202 with height 20 ends at 222, which fits inside the 240 height.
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
		// Sets state shared by every draw below. Each m_157456_ call precedes the m_93133_ call
		// that draws its image, so each pair must stay together and in order.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler_light.png"));
		// The light filler spans y 92 to 116, behind the message lines at 98 and 113; the line at
		// 83 sits above it. The dark fillers below cover y 163 to 187 and y 47 to 71.
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 92, 0, 0, 184, 24, 184, 24);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/white_line_small3.png"));
		this.m_93133_(ms, this.f_97735_ + 7, this.f_97736_ + 16, 0, 0, 146, 1, 146, 1);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 163, 0, 0, 184, 24, 184, 24);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 47, 0, 0, 184, 24, 184, 24);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. It is consumed here with true, so the parent handler
		// never receives it.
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
		// The three message lines step by 15 (83, 98, 113) and share x 38 with the help button below.
		// Colour -3355444 is 0xFFCCCCCC and -1 is 0xFFFFFFFF.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_encode.label_do_you_wish_to_encode_this"), 38, 83, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_encode.label_gamerule_control_centre"), 38, 98, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_encode.label_to_limit_accessibility"), 38, 113, -3355444);
		// The white heading at y 22 and the title at y 1 sit on either side of the one-pixel line
		// drawn at y 16 in m_7286_.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_encode.label_choose_an_option"), 7, 22, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_encode.label_sslgamerule_control_centre"), 7, 1, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Paired with the m_90926_(true) call in m_7856_, so the setting is switched off once the
		// screen goes away.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Confirm (id 0) sits at x 54 and y 136. The narrow id 2 button at x 38, 14 wide, ends at
		// 52, leaving a 2-pixel gap before it on the same row.
		this.m_142416_(new Button(this.f_97735_ + 54, this.f_97736_ + 136, 47, 20, Component.m_237115_("gui.rule_control.rule_control_encode.button_confirm"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlEncodeButtonMessage(0, x, y, z));
			RuleControlEncodeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Cancel (id 1) uses the same bottom-left spot, x 3 and y 202, as the leftmost bottom
		// buttons of the other screens.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_encode.button_cancel"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlEncodeButtonMessage(1, x, y, z));
			RuleControlEncodeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Sends id 2, so the handler can tell this narrow button apart from confirm and cancel
		// even though it shares their message type.
		this.m_142416_(new Button(this.f_97735_ + 38, this.f_97736_ + 136, 14, 20, Component.m_237115_("gui.rule_control.rule_control_encode.button_empty"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlEncodeButtonMessage(2, x, y, z));
			RuleControlEncodeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
