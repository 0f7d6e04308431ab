/*
 * Registers /rulecontrol with two subcommands, open only to sources with permission level 3 or
 * higher. Each subcommand reads the source's level, position and entity, using the level's fake
 * player when no entity ran it. Menu passes all of these to
 * RuleControlCommandExecutedAltProcedure, and config passes level and entity to
 * RCSendConfigElementsProcedure.
 */
package forge.rulecontrol.command;

import forge.rulecontrol.procedures.RCSendConfigElementsProcedure;
import forge.rulecontrol.procedures.RuleControlCommandExecutedAltProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RuleControlCommand2Command {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("rulecontrol").requires(s -> s.m_6761_(3)).then(Commands.m_82127_("menu").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A source such as the server console has no entity; the fake player is used
					// instead so the procedure never receives null.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					{
						Entity _ent = entity;
						// The call only reads the entity's facing and changes nothing, on the real or
						// the fake player alike.
						_ent.m_6350_();
					}
					RuleControlCommandExecutedAltProcedure.execute(world, x, y, z, entity);
					// Returns 0 in every case; nothing from the procedure feeds the command
					// result.
					return 0;
				})).then(Commands.m_82127_("config").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// Same fallback as in menu, so config also always gets a non-null entity.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					{
						Entity _ent = entity;
						_ent.m_6350_();
					}
					RCSendConfigElementsProcedure.execute(world, entity);
					// Returns 0 in every case, as menu does.
					return 0;
				})));
	}
}
