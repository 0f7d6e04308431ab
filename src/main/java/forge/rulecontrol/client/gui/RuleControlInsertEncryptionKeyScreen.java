/*
 * Shows a single text field with one button below it, using the block position and player copied
 * from the menu. m_7856_ builds the field, stores the widget in the static guistate map and adds
 * the button. m_6305_, m_7933_ and m_181908_ all use the field, so they depend on m_7856_ having
 * run first. The flag set through f_91068_ is turned on in m_7856_ and turned back off in m_7379_.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlInsertEncryptionKeyButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlInsertEncryptionKeyMenu;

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

/**
 * Screen where a key is typed into a single text field, with a button that sends action 0 for
 * the block at x, y, z; the key itself is read from the menu's guistate.
 */
public class RuleControlInsertEncryptionKeyScreen extends AbstractContainerScreen<RuleControlInsertEncryptionKeyMenu> {
	/**
	 * Static and taken from the menu class, so every instance of this screen writes into the same
	 * map; the entry put in m_7856_ is replaced each time that method runs.
	 */
	private final static HashMap<String, Object> guistate = RuleControlInsertEncryptionKeyMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ assigns it; m_6305_, m_7933_ and m_181908_ would throw a
	 * NullPointerException if they ran before that.
	 */
	EditBox RCDecryptionField;

	public RuleControlInsertEncryptionKeyScreen(RuleControlInsertEncryptionKeyMenu container, Inventory inventory,
			Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 205 by 240 frame the layout below: the background at offset (3, 34) with size 200 by 166
		// ends at (203, 200), inside both limits.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The field is drawn last, over the background and labels; it is drawn here by hand, while
		// the button added through m_142416_ needs no such call.
		RCDecryptionField.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ call sets the texture that the next m_93133_ draws, so every texture and
		// blit pair must stay together in this order.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		// The region size repeats as the texture size, so each image is drawn whole at one to one;
		// adding f_97735_ and f_97736_ places it relative to the panel.
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler_light.png"));
		// The lighter strip spans y 95 to 119 and sits behind the field placed at y 100 in
		// m_7856_.
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 95, 0, 0, 184, 24, 184, 24);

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
		// Key code 256 is checked before the field, so it closes the container through the player
		// even while the field has focus, and returning true consumes it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While m_93696_ is true, every other key goes only to the field and its result is
		// returned, so super never sees that key.
		if (RCDecryptionField.m_93696_())
			return RCDecryptionField.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Ticks the field each tick; without this the field's per-tick update would not run.
		RCDecryptionField.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label positions add no f_97735_ or f_97736_ offset, unlike the blits and widgets.
		// -3355444 is 0xFFCCCCCC and -1 is 0xFFFFFFFF.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_insert_encryption_key.label_insert_password"), 38,
				84, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_insert_encryption_key.label_ssoencrypted"), 7, 22,
				-1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_insert_encryption_key.label_sslgamerule_control_centre"), 7, 1, -1);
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
		// This anonymous subclass keeps one rule in its initializer and both overrides: the text
		// given to m_94167_ is the translated field string while m_94155_() is empty, and null
		// otherwise.
		RCDecryptionField = new EditBox(this.f_96547_, this.f_97735_ + 38, this.f_97736_ + 100, 130, 20,
				Component.m_237115_("gui.rule_control.rule_control_insert_encryption_key.RCDecryptionField")) {
			{
				m_94167_(
						Component.m_237115_("gui.rule_control.rule_control_insert_encryption_key.RCDecryptionField")
								.getString());
			}

			@Override
			public void m_94164_(String text) {
				// super runs first so m_94155_() already holds the new contents when the rule is
				// checked; for example, inserting "a" into an empty field sets null.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(
							Component.m_237115_("gui.rule_control.rule_control_insert_encryption_key.RCDecryptionField")
									.getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// Same check after a position change, so the state is recomputed whichever of the
				// two overrides ran last.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(
							Component.m_237115_("gui.rule_control.rule_control_insert_encryption_key.RCDecryptionField")
									.getString());
				else
					m_94167_(null);
			}
		};
		// The widget itself is stored, not its text, so a reader of the map gets the contents as
		// they are at read time.
		guistate.put("text:RCDecryptionField", RCDecryptionField);
		// 32767 is 2^15 - 1, the largest short value.
		RCDecryptionField.m_94199_(32767);
		this.m_7787_(this.RCDecryptionField);

		this.m_142416_(new Button(this.f_97735_ + 38, this.f_97736_ + 136, 47, 20,
				Component.m_237115_("gui.rule_control.rule_control_insert_encryption_key.button_decode"), e -> {
					// The message goes to the server and the same handler runs locally with the
					// same id 0 and position; the two calls must keep the same arguments.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlInsertEncryptionKeyButtonMessage(0, x, y, z));
					RuleControlInsertEncryptionKeyButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
