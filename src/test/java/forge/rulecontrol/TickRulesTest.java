/*
 * Checks what the mod does on each tick: the world-time text and part of the day in three formats,
 * coordinates on the HUD, hunger, TNT minecarts, clamping of the sleeping percentage, and rule
 * values copied to the client's map variables. Each check sets a rule or the time, advances the
 * ticks, then reads client variables, the HUD or the printed log.
 */
package forge.rulecontrol;

import static forge.rulecontrol.RulePagesTest.openTechnicalRulesP3;
import static forge.rulecontrol.RulePagesTest.widget;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;

import org.junit.jupiter.api.Test;

/** The rules that act every tick, and the map variables they and the pages rest on. */
class TickRulesTest extends GameTest {
	@Test
	void worldTimeIsWorkedOutInEachFormatWithItsPartOfTheDay() {
		type("/gamerule showWorldTime true", "/time set 13498", "tick 2");
		// 13498 plus 2 ticks is 13500, shown as the raw tick number in the default format, and it
		// counts as Night.
		assertEquals("13500", clientVariables().GR_SWT_Placeholder);
		assertEquals("Night", clientVariables().DaySection);
		openTechnicalRulesP3();
		type("click " + widget("24h"), "/time set 13499", "tick");
		// After one more tick it is 13500 again; tick 0 is 06:00, as HudTest shows, and 1000 ticks
		// make an hour, so 6 + 13.5 hours = 19:30.
		assertEquals("19:30", clientVariables().GR_SWT_Placeholder);
		type("click " + widget("12h"), "/time set 13499", "tick");
		// The same time in 12h format reads 07:30 PM.
		assertEquals("07:30 PM", clientVariables().GR_SWT_Placeholder);
		type("/time set 498", "tick 2");
		// 498 + 2 = 500 ticks, which is half an hour after 06:00, so 06:30 AM in the morning's
		// Sunrise section.
		assertEquals("06:30 AM", clientVariables().GR_SWT_Placeholder);
		assertEquals("Sunrise", clientVariables().DaySection);
	}

	@Test
	void coordinatesFollowThePlayerWhileShown() {
		type("/gamerule showCoordinates true", "tick");
		Host.serverPlayer.m_6034_(12.5, 70, -3.5);
		type("tick");
		// Coordinates are rounded down: 12.5 becomes 12 and −3.5 becomes −4, not −3.
		assertEquals("hud:\n  text \"X: 12, Y: 70, Z: -4\" @6,3\n", type("hud"));
	}

	@Test
	void noHungerKeepsFoodFullAndGivesItBack() {
		type("/gamerule disableHunger true", "hunger 5", "tick");
		// While the rule is on, food is held at 20.
		assertTrue(type("hunger").contains("food: 20"));
		type("/gamerule disableHunger false", "tick");
		// Turning the rule off brings back the food and saturation from before.
		assertTrue(type("hunger").contains("food: 5, saturation: 5.0"));
	}

	@Test
	void tntMinecartsAreDefusedOrMadeToExplode() {
		assertFalse(type("tick").contains("tnt_minecart"));
		String defuse = type("/gamerule disableTnt true", "tick");
		// The logged command targets TNT minecarts whose TNTFuse is not −1.
		assertTrue(defuse.contains("[server] ran: execute as @e[type=minecraft:tnt_minecart] unless entity @s[nbt={TNTFuse:-1}] at @s run summon item"), defuse);
		assertTrue(defuse.contains("kill"), defuse);
		String explode = type("/gamerule disableTnt false", "/gamerule tntExplodes true", "tick");
		assertTrue(explode.contains("tnt_minecart"), explode);
		// With tntExplodes on, minecarts are acted on, but no TNT item is dropped.
		assertFalse(explode.contains("Item:{id:\"minecraft:tnt\""), explode);
	}

	@Test
	void sleepingPercentageIsPutBackInRangeAfterAPlayersCommand() {
		type("/gamerule playersSleepingPercentage 150", "tick 4");
		// The out-of-range value survives the first 4 ticks.
		assertTrue(type("/gamerule playersSleepingPercentage").contains("currently set to: 150"));
		String log = type("tick 6");
		assertTrue(type("/gamerule playersSleepingPercentage").contains("currently set to: 100"));
		// Within the next 6 ticks it is clamped to 100, and a warning is logged.
		assertTrue(log.contains("[RC] Gamerule playersSleepingPercentage was set to a value above 100!"), log);
		type("/gamerule playersSleepingPercentage -20", "tick 6");
		// A negative value is clamped to 0 in the same way.
		assertTrue(type("/gamerule playersSleepingPercentage").contains("currently set to: 0"));
		type("tick 6", "console /gamerule playersSleepingPercentage 150", "tick 6");
		// A value set from the console is left at 150, so the clamp only follows a player's
		// command.
		assertTrue(type("/gamerule playersSleepingPercentage").contains("currently set to: 150"));
	}

	@Test
	void rulesAreMirroredToTheClient() {
		type("/gamerule keepInventory true", "/gamerule randomTickSpeed 7", "tick");
		assertTrue(clientVariables().GR_keepInventory);
		// The client's map variables hold both the boolean and the number after one tick.
		assertEquals(7, clientVariables().GR_randomTickSpeed);
	}
}
