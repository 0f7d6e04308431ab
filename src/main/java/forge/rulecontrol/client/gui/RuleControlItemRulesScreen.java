/*
 * Draws a panel with two item rule rows whose state is read from the world on every frame. Two
 * procedures each return a boolean, and that boolean decides which border image sits behind each
 * row's toggle. m_7856_ adds four buttons; each press sends its id with the stored x, y, z to the
 * server as a RuleControlItemRulesButtonMessage and also runs that class's handleButtonAction
 * locally. Because the borders are recomputed on every draw, a toggle's border follows whatever
 * the procedure returns on the next frame. The flag set through f_91068_ is turned on in m_7856_
 * and off in m_7379_.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlItemRulesButtonMessage;
import forge.rulecontrol.procedures.GRReturnManualItemDropProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalItemDespawnProcedure;
import forge.rulecontrol.world.inventory.RuleControlItemRulesMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlItemRulesScreen extends AbstractContainerScreen<RuleControlItemRulesMenu> {
	private final static HashMap<String, Object> guistate = RuleControlItemRulesMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RuleControlItemRulesScreen(RuleControlItemRulesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The bottom button at y 202 with height 20 ends at 222, inside the 240 set here; the 205
		// width holds the background that ends at x 203.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: each later call draws over the earlier ones, so the tooltip call comes
		// after super.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ call sets the texture for the next m_93133_, so each texture and blit
		// pair must stay adjacent.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/general_display.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 34, 0, 0, 200, 166, 200, 166);

		// Both rows get the false border first; the true border is then blitted over the same 22
		// by 22 square when its procedure returns true, so swapping these steps would hide the
		// true state.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_false.png"));
		this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);

		// GRReturnManualItemDropProcedure is called with the world on every frame, and the border
		// shows what it returns at that moment.
		if (GRReturnManualItemDropProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 48, 0, 0, 22, 22, 22, 22);
		}
		// The second row uses GRReturnNaturalItemDespawnProcedure in the same way, at y 77 instead
		// of 48.
		if (GRReturnNaturalItemDespawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_border_true.png"));
			this.m_93133_(ms, this.f_97735_ + 171, this.f_97736_ + 77, 0, 0, 22, 22, 22, 22);
		}

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/manual_item_drop.png"));
		// Rows are 29 pixels apart (49, 78, ...). Each icon and toggle button shares its row's y;
		// its border sits one pixel above.
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 49, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/item_despawn.png"));
		this.m_93133_(ms, this.f_97735_ + 13, this.f_97736_ + 78, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		// Three filler strips at 105, 134 and 163 keep the 29 pixel spacing; each is 184 wide from
		// x 11, so it ends at 195.
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 105, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 134, 0, 0, 184, 24, 184, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/blank_filler.png"));
		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 163, 0, 0, 184, 24, 184, 24);
		
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and is consumed here; every other
		// key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only delegates to super; this screen has no text field to tick.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels at y 55 and 84 sit 6 below their icon rows at 49 and 78, with no panel offset
		// added. -3355444 is 0xFFCCCCCC.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_item_rules.label_allow_item_dropping"), 38, 55,
				-3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_item_rules.label_natural_item_despawn"), 38, 84,
				-3355444);
		// The heading uses -1, 0xFFFFFFFF, like the titles in the other screens.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_item_rules.label_item_rules"), 34, 18, -1);
		// -9605779 is 0xFF6D6D6D; this label shares y 55 with the first row's label.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.rule_control.rule_control_item_rules.label_ssoexp"), 143, 55, -9605779);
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

		// Ids 0 and 2 are the two toggles and match the icon rows at 49 and 78. Id 1 is the
		// top-left button and id 3 is the bottom one. The ids must match what
		// RuleControlItemRulesButtonMessage expects.
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 49, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_item_rules.button_sslt"), e -> {
					// The id goes to the server and the same handler runs locally with identical
					// arguments; both calls must carry the same id.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlItemRulesButtonMessage(0, x, y, z));
					RuleControlItemRulesButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));

		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 12, 23, 20,
				Component.m_237115_("gui.rule_control.rule_control_item_rules.button_empty"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlItemRulesButtonMessage(1, x, y, z));
					RuleControlItemRulesButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));

		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 78, 21, 20,
				Component.m_237115_("gui.rule_control.rule_control_item_rules.button_sslt1"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlItemRulesButtonMessage(2, x, y, z));
					RuleControlItemRulesButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}));

		// The restore button spans y 202 to 222, below the background image that ends at 200.
		this.m_142416_(new Button(this.f_97735_ + 3, this.f_97736_ + 202, 47, 20,
				Component.m_237115_("gui.rule_control.rule_control_item_rules.button_restore"), e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlItemRulesButtonMessage(3, x, y, z));
					RuleControlItemRulesButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}));
	}
}
