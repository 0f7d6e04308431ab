/*
 * Checks what the HUD draws as the coordinate and world-time rules change: nothing at first, then
 * coordinates alone, then time alone in ticks, then both.
 */
package forge.rulecontrol;

import static forge.rulecontrol.RulePagesTest.openTechnicalRulesP3;
import static forge.rulecontrol.RulePagesTest.widget;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HudTest extends GameTest {
	@Test
	void hudShowsCoordinatesTimeOrBothAndNothingWhenBothAreOff() {
		assertEquals("hud: (nothing drawn)\n", type("tick", "hud"));
		type("/gamerule showCoordinates true", "tick");
		assertEquals("hud:\n  text \"X: 0, Y: 64, Z: 0\" @6,3\n", type("hud"));
		type("/gamerule showCoordinates false", "/gamerule showWorldTime true", "/time set 0", "tick 2");
		assertEquals("hud:\n  text \"2 - Sunrise\" @6,3\n", type("hud"));
		openTechnicalRulesP3();
		type("click " + widget("24h"), "/gamerule showCoordinates true", "tick");
		// With both rules on, the time takes the first line at y 3 in 24h format, and the
		// coordinates move down to y 13.
		assertEquals("hud:\n  text \"06:00 - Sunrise\" @6,3\n  text \"X: 0, Y: 64, Z: 0\" @6,13\n", type("hud"));
	}
}
