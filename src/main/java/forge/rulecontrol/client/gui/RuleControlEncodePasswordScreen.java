/*
 * Collects one text entry on a client screen and offers two buttons, ids 0 and 1. Each button
 * sends a RuleControlEncodePasswordButtonMessage to the server and also calls handleButtonAction
 * locally. m_7856_ builds the edit box, stores it in the static guistate map under
 * "text:RCEncryptionField" and then adds the buttons. m_6305_, m_7933_ and m_181908_ all use that
 * box, so they rely on m_7856_ having run first. The box swaps its hint text in and out as its
 * content becomes empty or non-empty.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlEncodePasswordButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlEncodePasswordMenu;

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

public class RuleControlEncodePasswordScreen extends AbstractContainerScreen<RuleControlEncodePasswordMenu> {
	/**
	 * Static and taken from the menu class, so every instance of this screen and the menu share
	 * one map.
	 */
	private final static HashMap<String, Object> guistate = RuleControlEncodePasswordMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs, and replaced with a new box on each run.
	 */
	EditBox RCEncryptionField;

	public RuleControlEncodePasswordScreen(RuleControlEncodePasswordMenu container, Inventory inventory, Component text) {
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
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
		// Drawn last, after m_7025_, so it paints over everything else. The box is added through
		// m_7787_ rather than m_142416_, so this explicit call is what draws it.
		RCEncryptionField.m_6305_(poseStack, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler_light.png"));
		// The light filler spans y 96 to 120 and x 11 to 195; the edit box, at y 100 to 120 and x
		// 38 to 168, lies inside it.
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 96, 0, 0, 184, 24, 184, 24);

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
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box is focused, every key except 256 goes only to the box and its result is
		// returned, even when that result is false, so the parent never sees the key.
		if (RCEncryptionField.m_93696_())
			return RCEncryptionField.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Passes each tick on to the box after the parent's own step.
		RCEncryptionField.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Drawn at x 38 like the box below it, sixteen pixels above the box's top at y 100.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_encode_password.label_create_a_password"), 38, 84, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_encode_password.label_ssodecrypted"), 7, 22, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.rule_control.rule_control_encode_password.label_sslgamerule_control_centre"), 7, 1, -1);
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
		// Shows the hint text as a suggestion while the field is empty
		RCEncryptionField = new EditBox(this.f_96547_, this.f_97735_ + 38, this.f_97736_ + 100, 130, 20, Component.m_237115_("gui.rule_control.rule_control_encode_password.RCEncryptionField")) {
			{
				// An instance initializer runs during construction, so the hint is already set
				// before any text is typed.
				m_94167_(Component.m_237115_("gui.rule_control.rule_control_encode_password.RCEncryptionField").getString());
			}

			@Override
			public void m_94164_(String text) {
				// Checks the value after the text change. Empty restores the hint, and anything
				// else sets it to null so it does not overlap typed text. For example, inserting
				// "a" into an empty box gives the value "a", so the hint is cleared.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_encode_password.RCEncryptionField").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// Repeats the same emptiness check after a cursor move, so changes that reach this
				// path also keep the hint in step with the content.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_encode_password.RCEncryptionField").getString());
				else
					m_94167_(null);
			}
		};
		// put replaces any earlier entry each time m_7856_ runs, so the map holds the box
		// currently on screen rather than one from an earlier init.
		guistate.put("text:RCEncryptionField", RCEncryptionField);
		// 32767 equals Short.MAX_VALUE.
		RCEncryptionField.m_94199_(32767);
		this.m_7787_(this.RCEncryptionField);
		// The encode button (id 0) sits at x 38, directly below the box, at y 136, and the cancel
		// button (id 1) sits at the bottom left. Each one sends the message first and then runs
		// the same action locally.
		this.m_142416_(new Button(this.f_97735_ + 38, this.f_97736_ + 136, 47, 20, Component.m_237115_("gui.rule_control.rule_control_encode_password.button_encode"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlEncodePasswordButtonMessage(0, x, y, z));
			RuleControlEncodePasswordButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20, Component.m_237115_("gui.rule_control.rule_control_encode_password.button_cancel"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlEncodePasswordButtonMessage(1, x, y, z));
			RuleControlEncodePasswordButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
