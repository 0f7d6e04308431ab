/*
 * Client-side container screen for the first of two "Extra Rules" pages. It shows five rule rows,
 * each with an icon, a label and a 22x22 border. The border switches from icon_border_false to
 * icon_border_true whenever the matching GRReturn…Procedure returns true for the stored world. The
 * constructor copies world, x, y, z and entity from the container, and these values feed both the
 * border checks and the button lambdas. Each button sends its index and x, y, z to the server
 * through RuleControlMod.PACKET_HANDLER and then passes the same index to
 * RuleControlExtraRulesP1Gui.handleButtonAction on the client.
 */
package forge.rulecontrol.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.GRReturnCmdBlocksEnabledProcedure;
import forge.rulecontrol.procedures.GRReturnNoTntProcedure;
import forge.rulecontrol.procedures.GRReturnShowCoordsTRUEProcedure;
import forge.rulecontrol.procedures.GRReturnTntExplodesProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTimeProcedure;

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
 * OnlyIn(Dist.CLIENT) keeps this class in the client distribution only, so it must not be
 * referenced from code that also runs on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class RuleControlExtraRulesP1GuiWindow extends ContainerScreen<RuleControlExtraRulesP1Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is a reference to the same map object as RuleControlExtraRulesP1Gui.guistate, not a
	 * copy, so entries put in through either name are seen by both.
	 */
	private static final HashMap guistate = RuleControlExtraRulesP1Gui.guistate;

	/**
	 * The container must already carry world, the block coordinates and the entity, because the
	 * fields are read once here and never refreshed. The two size fields are set to 205 and 240,
	 * which the layout relies on: the Restore button starts at y offset 220 with height 20, so it
	 * ends at 240.
	 */
	public RuleControlExtraRulesP1GuiWindow(RuleControlExtraRulesP1Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 205;
		this.field_147000_g = 240;
	}

	/**
	 * The superclass call runs between func_230446_a_ and func_230459_a_, and all three receive
	 * the same ms and mouse coordinates.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Every texture is bound by path and then passed to func_238463_a_ with an offset from
	 * field_147003_i and field_147009_r. Each rule border is drawn first as icon_border_false and
	 * is then redrawn at the same spot as icon_border_true when its procedure returns true. The
	 * procedures are called again with a fresh one-entry map on every run of this method, so the
	 * borders follow the world's current state.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending is switched on before the first texture and turned off only at the end of the
		// method, so every image in between is drawn with the default blend function.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/general_display.png"));
		// The 200x166 background starts 3 across and 52 down, so it spans y offsets 52 to 218 and
		// holds all five rows.
		this.func_238463_a_(ms, this.field_147003_i + 3, this.field_147009_r + 52, 0, 0, 200, 166, 200, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/show_coords_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 96, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/diffuse_tnt_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 154, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/show_worldtime_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 67, 0, 0, 20, 20, 20, 20);
		// This is the false border for the show-coordinates row. Its true overlay follows straight
		// away, while the other four rows get their false borders first and their true overlays
		// later.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_false.png"));
		this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 95, 0, 0, 22, 22, 22, 22);
		// Example: if GRReturnShowCoordsTRUEProcedure returns true, icon_border_false is drawn at
		// (171, 95) and icon_border_true then covers it at the same (171, 95). A false result
		// leaves only the false border.
		if (GRReturnShowCoordsTRUEProcedure.executeProcedure(ImmutableMap.of("world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_true.png"));
			this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 95, 0, 0, 22, 22, 22, 22);
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/tnt_explodes_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 125, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/cmd_blocks_enabled_icon2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 183, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_false.png"));
		this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 66, 0, 0, 22, 22, 22, 22);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_false.png"));
		this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 124, 0, 0, 22, 22, 22, 22);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_false.png"));
		this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 153, 0, 0, 22, 22, 22, 22);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_false.png"));
		this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 182, 0, 0, 22, 22, 22, 22);
		// These checks run after all false borders are drawn, so each true texture lands on top of
		// its row's false one. The rows are world time at 66, TNT explodes at 124, no-TNT at 153
		// and command blocks at 182.
		if (GRReturnWorldTimeProcedure.executeProcedure(ImmutableMap.of("world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_true.png"));
			this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 66, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnTntExplodesProcedure.executeProcedure(ImmutableMap.of("world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_true.png"));
			this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 124, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnNoTntProcedure.executeProcedure(ImmutableMap.of("world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_true.png"));
			this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 153, 0, 0, 22, 22, 22, 22);
		}
		if (GRReturnCmdBlocksEnabledProcedure.executeProcedure(ImmutableMap.of("world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rule_control:textures/icon_border_true.png"));
			this.func_238463_a_(ms, this.field_147003_i + 171, this.field_147009_r + 182, 0, 0, 22, 22, 22, 22);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 triggers the player's close call and is consumed by returning true; every
		// other key goes to the superclass.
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
	 * Labels use bare coordinates with no field_147003_i or field_147009_r offset, unlike the
	 * textures and buttons. Each label sits 6 below its row's icon: for example, the world-time
	 * icon is at 67 and its label at 73. Lines are drawn in the listed order, not in row order.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Show world time", 38, 73, -3355444);
		this.field_230712_o_.func_238421_b_(ms, "Show coordinates", 38, 102, -3355444);
		this.field_230712_o_.func_238421_b_(ms, "Extinguish primed TNT", 38, 160, -3355444);
		this.field_230712_o_.func_238421_b_(ms, "Enable Command Blocks", 38, 189, -3355444);
		this.field_230712_o_.func_238421_b_(ms, "Extra Rules:", 34, 36, -1);
		this.field_230712_o_.func_238421_b_(ms, "1 / 2", 155, 36, -1);
		this.field_230712_o_.func_238421_b_(ms, "Sensitive TNT", 38, 131, -3355444);
	}

	/**
	 * This undoes the true that func_231158_b_ passes to field_195559_v.func_197967_a, so the two
	 * calls stay paired.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Buttons are created in a fixed order, and each one's message index equals its creation
	 * position, 0 to 7. The same index goes to the server message and to handleButtonAction, so
	 * renumbering one side alone would make the client and server act on different buttons. The
	 * lambdas capture the x, y and z fields set in the constructor.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Toggle buttons sit 1 pixel right and 1 pixel below their 22x22 border (171, 66 against
		// 172, 67) and are 21x20, so they fit inside it. Index 0 belongs to the world-time row.
		this.func_230480_a_(new Button(this.field_147003_i + 172, this.field_147009_r + 67, 21, 20, new StringTextComponent("§lT"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP1Gui.ButtonPressedMessage(0, x, y, z));
			RuleControlExtraRulesP1Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 is the "<<" button and index 5 the ">" button; both sit on the y offset 30 strip
		// above the rule rows, beside the "1 / 2" label.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 30, 23, 20, new StringTextComponent("<<"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP1Gui.ButtonPressedMessage(1, x, y, z));
			RuleControlExtraRulesP1Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 172, this.field_147009_r + 96, 21, 20, new StringTextComponent("§lT"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP1Gui.ButtonPressedMessage(2, x, y, z));
			RuleControlExtraRulesP1Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 172, this.field_147009_r + 125, 21, 20, new StringTextComponent("§lT"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP1Gui.ButtonPressedMessage(3, x, y, z));
			RuleControlExtraRulesP1Gui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 172, this.field_147009_r + 154, 21, 20, new StringTextComponent("§lT"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP1Gui.ButtonPressedMessage(4, x, y, z));
			RuleControlExtraRulesP1Gui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 183, this.field_147009_r + 30, 15, 20, new StringTextComponent(">"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP1Gui.ButtonPressedMessage(5, x, y, z));
			RuleControlExtraRulesP1Gui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 172, this.field_147009_r + 183, 21, 20, new StringTextComponent("§lT"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP1Gui.ButtonPressedMessage(6, x, y, z));
			RuleControlExtraRulesP1Gui.handleButtonAction(entity, 6, x, y, z);
		}));
		// Index 7, the Restore button, starts at y offset 220 just below the background's lower
		// edge at 218.
		this.func_230480_a_(new Button(this.field_147003_i + 3, this.field_147009_r + 220, 47, 20, new StringTextComponent("Restore"), e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlExtraRulesP1Gui.ButtonPressedMessage(7, x, y, z));
			RuleControlExtraRulesP1Gui.handleButtonAction(entity, 7, x, y, z);
		}));
	}
}
