/*
 * Registers /rc with the same level 3 permission check and the same menu and config subcommands as
 * /rulecontrol, each reading the source in the same way and calling the same procedure with the
 * same arguments, so the two roots behave alike.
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
public class RuleControlCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("rc").requires(s -> s.m_6761_(3)).then(Commands.m_82127_("menu").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// With no entity behind the source, the level's fake player is used so the
					// procedure never gets null.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					{
						Entity _ent = entity;
						_ent.m_6350_();
					}
					// Position is passed as the source's exact doubles, not rounded to a block.
					RuleControlCommandExecutedAltProcedure.execute(world, x, y, z, entity);
					return 0;
				})).then(Commands.m_82127_("config").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					{
						Entity _ent = entity;
						_ent.m_6350_();
					}
					// Only level and entity reach this procedure.
					RCSendConfigElementsProcedure.execute(world, entity);
					return 0;
				})));
	}
}
