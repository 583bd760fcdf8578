/*
 * Checks the join, quit, death, kill-streak, sidebar and sign listeners through scripts played
 * with MySQL off.
 */
package de.Ellario.FreeBuild;

import static de.Ellario.FreeBuild.Server.NO_MYSQL;
import static de.Ellario.FreeBuild.Server.PR;
import static de.Ellario.FreeBuild.Server.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EventsTest {

	@Test
	void joinAndQuitMessagesAreVipForThoseWithTheNode() throws Exception {
		// Alex, joined as op, gets the decorated Hallo variant on joining and leaving; Bob gets
		// the plain texts.
		String out = play(NO_MYSQL, "join Alex op", "join Bob", "quit Alex", "quit Bob");
		assertTrue(out.contains("[all] " + PR + "§6§l§kHallo§r§6§lAlex §r§8ist hat den Server §a§lbetreten §6§l§kHallo"), out);
		assertTrue(out.contains("[all] " + PR + "§6§lBob §8hat den Server §abetreten !"), out);
		assertTrue(out.contains("[all] " + PR + "§6§l§kHallo§r§6§lAlex §r§8hat den Server §c§lverlassen §6§l§kHallo"), out);
		assertTrue(out.contains("[all] " + PR + "§6§lBob §8hat den Server §cverlassen !"), out);
	}

	@Test
	void aKillTellsKillerVictimAndTheOthersAndAnyOtherDeathIsPublic() throws Exception {
		// For a kill, the killer, the victim and each other player get their own message in that
		// order, and no server death line is broadcast. Carl dying with no killer is announced to
		// all.
		String out = play(NO_MYSQL, "join Alex", "join Bob", "join Carl", "kill Bob Alex", "kill Carl");
		assertTrue(out.contains("[Alex] " + PR + "§8§lDu hast §6Bob §8umgebracht !\n[Bob] " + PR
				+ "§8§lDu wurdest von §6Alex §8umgebracht !\n[Carl] " + PR + "§6§lBob §8wurde von §6Alex §8umgebracht !\n"), out);
		assertFalse(out.contains("[all] Bob died"), out);
		assertTrue(out.contains("[all] " + PR + "§6§lCarl §8ist gestorben !"), out);
	}

	@Test
	void killStreaksGrowResetOnDeathAndAreAnnouncedAtFive() throws Exception {
		// Bob's kill gives him a streak of 1, which he loses when Alex kills him. Alex's five
		// kills reach 5 and are announced once, and Bob's later kill resets Alex to 0.
		String out = play(NO_MYSQL, "join Alex", "join Bob", "kill Alex Bob", "kill Bob Alex", "kill Bob Alex", "kill Bob Alex",
				"kill Bob Alex", "kill Bob Alex", "Bob /killstreak", "kill Alex Bob", "Alex /killstreak");
		// There must be exactly three [all] lines: the two joins and the single announcement at 5.
		assertEquals(1, out.split("\\[all\\]").length - 3, out);
		assertTrue(out.contains("[all] " + PR + "§6Alex §8hast einen KillStreak von §c§l5"), out);
		assertTrue(out.contains("[Bob] " + PR + "§6Bob §8hast einen KillStreak von §c§l0"), out);
		assertTrue(out.contains("[Alex] " + PR + "§6Alex §8hast einen KillStreak von §c§l0"), out);
	}

	@Test
	void theSidebarShowsKillsDeathsAndStreak() throws Exception {
		// Alex kills, dies once, then kills twice: kills 3, deaths 1, current streak 2.
		String out = play(NO_MYSQL, "join Alex", "join Bob", "kill Bob Alex", "kill Alex Bob", "kill Bob Alex", "kill Bob Alex",
				"look Alex");
		// Sidebar lines score from 50 down to 41; the blank lines differ only in their number of
		// spaces.
		assertTrue(out.contains("sidebar    §c§lFreeBuild    [ =50, §4Kills:=49, §63=48,    =47, §0Deaths:=46, §61=45,      =44, "
				+ "§1KillStreak:=43, §62=42,         =41]"), out);
	}

	@Test
	void aRandomteleportSignTakesTheLayoutAndTeleportsOnClick() throws Exception {
		// The RandomTeleport sign sits at Alex's join spot 0 64 0 and a plain sign at 3 64 3.
		// Clicking the plain sign leaves Bob in place; clicking the other prints Loading and moves
		// him away.
		String out = play(NO_MYSQL, "join Alex", "join Bob", "sign Alex [RandomTeleport]|a|b|c", "move Alex world 3 64 3",
				"sign Alex hello|a|b|c", "click Bob 3 64 3", "look Bob", "click Bob 0 64 0", "look Bob");
		assertTrue(out.contains("[look] Bob world time 0 at 0.0 64.0 0.0"), out);
		assertTrue(out.contains("[Bob] §4Loading §c........."), out);
		assertFalse(out.substring(out.lastIndexOf("[look] Bob")).contains("at 0.0 64.0 0.0"), out);
	}
}
