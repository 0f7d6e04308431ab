// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameRules;

/** /gamerule <rule> [value]: one literal per rule registered when the server starts. */
public class GameRuleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = Commands.m_82127_("gamerule").requires(source -> source.m_6761_(2));
		GameRules.visitGameRuleTypes(new GameRules.GameRuleTypeVisitor() {
			@Override
			public <T extends GameRules.Value<T>> void visit(GameRules.Key<T> key, GameRules.Type<T> type) {
				gamerule.then(Commands.m_82127_(key.m_46328_()).executes(context -> queryRule(context.getSource(), key))
						.then(type.createArgument("value").executes(context -> setRule(context, key))));
			}
		});
		dispatcher.register(gamerule);
	}

	private static <T extends GameRules.Value<T>> int setRule(CommandContext<CommandSourceStack> context, GameRules.Key<T> key) {
		CommandSourceStack source = context.getSource();
		T rule = source.m_81377_().m_129900_().m_46170_(key);
		rule.setFromArgument(context, "value");
		// Plain English text here, while Minecraft sends the translatable commands.gamerule.set
		// message with the same rule and value.
		source.m_81354_(Component.m_237113_("Gamerule " + key.m_46328_() + " is now set to: " + rule), true);
		return rule.m_6855_();
	}

	private static <T extends GameRules.Value<T>> int queryRule(CommandSourceStack source, GameRules.Key<T> key) {
		T rule = source.m_81377_().m_129900_().m_46170_(key);
		source.m_81354_(Component.m_237113_("Gamerule " + key.m_46328_() + " is currently set to: " + rule), false);
		return rule.m_6855_();
	}
}
