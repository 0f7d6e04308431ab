/*
 * Client-side container screen for the second of two "Extra Rules" pages, laid out like the first.
 * It fills only three rule rows: disable hunger, creeper firework and slow baby zombies. Each
 * row's 22x22 border becomes icon_border_true when its GRReturn…Procedure returns true for the
 * stored world. The constructor takes world, x, y, z and entity from the container. Each of the
 * six buttons sends its index and those coordinates to the server and then calls
 * RuleControlExtraRulesP2Gui.handleButtonAction with the same index.
 */
package forge.rulecontrol.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.GRReturnCreeperFireworkProcedure;
import forge.rulecontrol.procedures.GRReturnNoHungerProcedure;
import forge.rulecontrol.procedures.GRReturnSlowBabyZombieProcedure;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * OnlyIn(Dist.CLIENT) keeps this class in the client distribution only.
 */
@OnlyIn(Dist.CLIENT)
public class RuleControlExtraRulesP2GuiWindow extends ContainerScreen<RuleControlExtraRulesP2Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This shares the same map object as RuleControlExtraRulesP2Gui.guistate.
	 */
	private static final HashMap guistate = RuleControlExtraRulesP2Gui.guistate;

	/**
	 * The fields are copied once from the container. The 205 by 240 size matches the Restore
	 * button's span from y offset 220 to 240.
	 */
	public RuleControlExtraRulesP2GuiWindow(RuleControlExtraRulesP2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 205;
		this.field_147000_g = 240;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * The background is drawn first. Two 184x24 blank_filler images then cover y offsets 152 to
	 * 176 and 181 to 205, the lower two row areas where this page places no icon, label, border or
	 * button. After that come the three icons, three false borders and the conditional true
	 * borders.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/general_display.png"));
		this.func_238463_a_(ms, this.field_147003_i + 3, this.field_147009_r + 52, 0, 0, 200, 166, 200, 166);
		// These fillers must follow general_display, because drawing them earlier would let the
		// background paint over them.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/blank_filler.png"));
		this.func_238463_a_(ms, this.field_147003_i + 11, this.field_147009_r + 152, 0, 0, 184, 24, 184, 24);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/blank_filler.png"));
		this.func_238463_a_(ms, this.field_147003_i + 11, this.field_147009_r + 181, 0, 0, 184, 24, 184, 24);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/mob_spawning_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 125, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/creeper_firework.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 96, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/disable_hunger.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 67, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_false.png"));
		this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 66, 0, 0, 22, 22, 22, 22);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_false.png"));
		this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 95, 0, 0, 22, 22, 22, 22);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_false.png"));
		this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 124, 0, 0, 22, 22, 22, 22);
		// Example: if GRReturnNoHungerProcedure returns true, icon_border_true is drawn over the
		// false border at (171, 66), the row whose button at (172, 67) has index 4.
		if (GRReturnNoHungerProcedure.executeProcedure(ImmutableMap.of("world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_true.png"));
			this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 66, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnCreeperFireworkProcedure.executeProcedure(ImmutableMap.of("world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_true.png"));
			this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 95, 0, 0, 22, 22, 22, 22);
		}
		// The slow-baby-zombie border is at 124, the row drawn with mob_spawning_icon and labelled
		// "Enable slow Baby Zombies".
		if (GRReturnSlowBabyZombieProcedure.executeProcedure(ImmutableMap.of("world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_true.png"));
			this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 124, 0, 0, 22, 22, 22, 22);
		}
		// Blend state is reset only here, so every texture above shares the enabled blend.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 triggers the player's close call and is consumed; any other key falls through
		// to the superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Labels use bare coordinates and sit 6 below their icons: 73 for hunger, 102 for creeper
	 * firework and 131 for baby zombies. "2 / 2" marks this as the last page.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Enable slow Baby Zombies", 38, 131, -3355444);
		this.field_230712_o_.func_238421_b_(ms, "Extra Rules:", 34, 36, -1);
		this.field_230712_o_.func_238421_b_(ms, "2 / 2", 155, 36, -1);
		this.field_230712_o_.func_238421_b_(ms, "Enable Creeper firework", 38, 102, -3355444);
		this.field_230712_o_.func_238421_b_(ms, "Disable hunger", 38, 73, -3355444);
	}

	/**
	 * This clears the flag that func_231158_b_ sets to true on field_195559_v.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Indices follow creation order, not screen position. The bottom toggle row at 125 is index 0,
	 * the middle row at 96 is index 3 and the top row at 67 is index 4. Any reordering must keep
	 * each index matched to what handleButtonAction and the server expect for it.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 172, this.field_147009_r + 125, 21, 20, new StringTextComponent("§lT"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP2Gui.ButtonPressedMessage(0, x, y, z));
			RuleControlExtraRulesP2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 is "<<" and index 2 is "<", the latter at x offset 138. This page adds no ">"
		// button, and its Restore button takes index 5 where the first page uses 7.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 30, 23, 20, new StringTextComponent("<<"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP2Gui.ButtonPressedMessage(1, x, y, z));
			RuleControlExtraRulesP2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 138, this.field_147009_r + 30, 15, 20, new StringTextComponent("<"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP2Gui.ButtonPressedMessage(2, x, y, z));
			RuleControlExtraRulesP2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 172, this.field_147009_r + 96, 21, 20, new StringTextComponent("§lT"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP2Gui.ButtonPressedMessage(3, x, y, z));
			RuleControlExtraRulesP2Gui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 172, this.field_147009_r + 67, 21, 20, new StringTextComponent("§lT"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP2Gui.ButtonPressedMessage(4, x, y, z));
			RuleControlExtraRulesP2Gui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 3, this.field_147009_r + 220, 47, 20, new StringTextComponent("Restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP2Gui.ButtonPressedMessage(5, x, y, z));
			RuleControlExtraRulesP2Gui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
