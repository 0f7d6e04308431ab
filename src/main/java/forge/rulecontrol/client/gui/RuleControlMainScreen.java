/*
 * Draws a category menu of five rows, each an icon, a label and a button on the same grid 29
 * pixels apart, plus two buttons along the bottom. Every press in m_7856_ sends its id, 0 to 6,
 * with the stored x, y, z to the server as a RuleControlMainButtonMessage, then runs
 * RuleControlMainButtonMessage.handleButtonAction locally with the same values. Rows map in order
 * from top to bottom: id 0 sits at y 49 beside label_player_rules, and id 4 sits at y 165 beside
 * label_item_rules. The flag set through f_91068_ is turned on in m_7856_ and off in m_7379_.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlMainButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlMainMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlMainScreen extends AbstractContainerScreen<RuleControlMainMenu> {
	private final static HashMap<String, Object> guistate = RuleControlMainMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RuleControlMainScreen(RuleControlMainMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These bound the layout: the bottom buttons at y 202 with height 20 end at 222, under
		// 240, and the background ends at x 203, under 205.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Each later call draws over the earlier ones, so the tooltip call comes after super.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The background covers y 34 to 200, so the five rows from 49 down to 185 lie inside it.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		// Icons are 20 by 20 at x 13, with y rising by 29: 49, 78, 107, 136, 165. The buttons in
		// m_7856_ use the same y values.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/player_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/mob_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/block_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 107, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/mechanic_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/extra_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 165, 0, 0, 20, 20, 20, 20);

		// A 146 by 1 strip at (7, 16), drawn whole at one to one like every image here.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/white_line_small3.png"));
		this.m_93133_(ms, this.f_97735_ + 7, this.f_97736_ + 16, 0, 0, 146, 1, 146, 1);
		
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and is consumed; every other key
		// goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only delegates to super; nothing on this screen needs a per-tick update.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels run from y 55 to 171, each 6 below its row's icon, for example 49 + 6 = 55; no
		// panel offset is added. -3355444 is 0xFFCCCCCC.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_main.label_player_rules"), 38, 55, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_main.label_mob_rules"), 38, 84, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_main.label_block_rules"), 38, 113, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_main.label_technical_rules"), 38, 142, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_main.label_item_rules"), 38, 171, -3355444);
		// -1 is 0xFFFFFFFF, used for both heading lines at y 22 and y 1.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_main.label_choose_a_category"), 7, 22, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_main.label_sslgamerule_control_centre"), 7, 1, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) from m_7856_; the two calls form a pair.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// The category buttons share x 170 and width 23, so they end at 193; ids 0 to 4 follow the
		// row order from top to bottom.
		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 49, 23, 20,
				Component.m_237115_("gui.rule_control.rule_control_main.button_empty"), e -> {
					// The id goes to the server and the same handler runs locally with identical
					// arguments.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMainButtonMessage(0, x, y, z));
					RuleControlMainButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));

		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 78, 23, 20,
				Component.m_237115_("gui.rule_control.rule_control_main.button_empty1"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMainButtonMessage(1, x, y, z));
					RuleControlMainButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));

		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 107, 23, 20,
				Component.m_237115_("gui.rule_control.rule_control_main.button_empty2"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMainButtonMessage(2, x, y, z));
					RuleControlMainButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}));

		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 136, 23, 20,
				Component.m_237115_("gui.rule_control.rule_control_main.button_empty3"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMainButtonMessage(3, x, y, z));
					RuleControlMainButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}));

		this.m_142416_(new Button(this.f_97735_ + 170, this.f_97736_ + 165, 23, 20,
				Component.m_237115_("gui.rule_control.rule_control_main.button_empty4"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMainButtonMessage(4, x, y, z));
					RuleControlMainButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}));

		// Restore (id 5) at x 156 and wiki (id 6) at x 3 share y 202; 156 + 47 = 203, the
		// background's right edge, and 3 is its left edge.
		this.m_142416_(new Button(this.f_97735_ + 156, this.f_97736_ + 202, 47, 20,
				Component.m_237115_("gui.rule_control.rule_control_main.button_restore"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMainButtonMessage(5, x, y, z));
					RuleControlMainButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}));

		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20,
				Component.m_237115_("gui.rule_control.rule_control_main.button_wiki"), e -> {
					// As with every button here, both calls must carry the same id, or the server
					// and the local handler would act on different ids.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMainButtonMessage(6, x, y, z));
					RuleControlMainButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}));
	}
}
