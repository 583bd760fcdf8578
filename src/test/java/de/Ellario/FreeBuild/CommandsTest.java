/*
 * Plays console scripts through Server.play with MySQL off and checks the chat and look output of
 * the plugin's commands. Each script line names the acting player first; in kill lines the victim
 * comes before the killer. Players joined with op pass the permission checks that these tests
 * reach.
 */
package de.Ellario.FreeBuild;

import static de.Ellario.FreeBuild.Server.NO_MYSQL;
import static de.Ellario.FreeBuild.Server.PR;
import static de.Ellario.FreeBuild.Server.file;
import static de.Ellario.FreeBuild.Server.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest {

	@Test
	void trashcanLosesWhatIsPutIn() throws Exception {
		// Five stone show in the open Trashcan, then the close line reports it empty.
		String out = play(NO_MYSQL, "join Alex", "Alex /trashcan", "put Alex STONE 5", "look Alex", "close Alex");
		assertTrue(out.contains("open §c§lTrashcan [STONE x5]"), out);
		assertTrue(out.contains("[close] Alex §c§lTrashcan []"), out);
	}

	@Test
	void killstreakShowsTheKillsSinceTheLastDeath() throws Exception {
		// Alex kills Bob twice without dying, so the streak is 2.
		String out = play(NO_MYSQL, "join Alex", "join Bob", "kill Bob Alex", "kill Bob Alex", "Alex /killstreak");
		assertTrue(out.contains("[Alex] " + PR + "§6Alex §8hast einen KillStreak von §c§l2"), out);
	}

	@Test
	void pingShowsThePingOfTheJoin() throws Exception {
		// The number after the joining name is the ping that /ping echoes back.
		assertTrue(play(NO_MYSQL, "join Alex 42", "Alex /ping").contains("[Alex] " + PR + "§8Du hast einen Ping von §642"));
	}

	@Test
	void toolPermsOffTakesEffectWithUpdate() throws Exception {
		// /tool perms off only writes config.yml, so Bob's first /heal still names the missing
		// node. Bob's /update is refused; only after Alex's /update does Bob's second /heal leave
		// the line out.
		String out = play(NO_MYSQL, "join Alex op", "join Bob", "Alex /tool perms off", "Bob /heal", "Bob /update",
				"Alex /update", "Bob /heal");
		assertTrue(file("config.yml").contains("Missed_Permission: false"));
		assertTrue(out.contains("[Alex] " + PR + "Die Config wurde neu geladen !"), out);
		assertTrue(out.contains("[Bob] " + PR + "§cDazu hast du keine Permissions !"), out);
		// Split length minus one counts occurrences, since the phrase is followed by more text;
		// exactly one here.
		assertEquals(1, out.split("Missed Permssion").length - 1, out);
	}

	@Test
	void toolPermsTellsAndSwitchesTheMissedPermissionLine() throws Exception {
		// The first query reports the tool on, off turns it off, and the second query reports it
		// off; the final on leaves config.yml at true.
		String out = play(NO_MYSQL, "join Alex op", "Alex /tool perms", "Alex /tool perms off", "Alex /tool perms",
				"Alex /tool perms on");
		assertTrue(out.contains("[Alex] " + PR + "Das tool ist Aktiviert ! deaktivieren mit /tool perms off\n[Alex] " + PR
				+ "Dass Tool perms wurde deaktiviert !\n[Alex] " + PR + "Dass Tool perms ist deaktiviert !"), out);
		assertTrue(file("config.yml").contains("Missed_Permission: true"));
	}

	@Test
	void dayMakesItDayForThoseWithTheNode() throws Exception {
		// Bob's refusal carries no Missed Permission line and the world time stays 0; Alex's /day
		// sets it to 6000.
		String out = play(NO_MYSQL, "join Alex op", "join Bob", "Bob /day", "look Bob", "Alex /day", "look Alex");
		assertTrue(out.contains("[Bob] " + PR + "§cDazu hast du keine Permissions !\n[look] Bob world time 0"), out);
		assertTrue(out.contains("[Alex] " + PR + "Zeit wurde auf 6000 gesetzt !\n[look] Alex world time 6000"), out);
	}

	@Test
	void homeReturnsToTheHomeThatSethomeStored() throws Exception {
		// /home before any /sethome only tells the player; after /sethome at 1 65 2 and a move
		// away, /home returns there.
		String out = play(NO_MYSQL, "join Alex op", "Alex /home", "move Alex world 1 65 2", "Alex /sethome",
				"move Alex world 50 64 50", "Alex /home", "look Alex");
		assertTrue(out.contains("[Alex] " + PR + "§8Du hast noch kein §cHome §8gesetzt !!!"), out);
		assertTrue(out.contains("[Alex] " + PR + "§8Du wurdest §aErfolgreich zu deinem §cHome §8Teleportiert !"), out);
		assertTrue(out.contains("[look] Alex world time 0 at 1.0 65.0 2.0"), out);
	}

	@Test
	void namedHomesAreNotOverwrittenAndListed() throws Exception {
		// A second /sethome base at 7 64 7 still reports it as set anew, yet /home base lands at 1
		// 65 2, so the first home is kept.
		String out = play(NO_MYSQL, "join Alex op", "move Alex world 1 65 2", "Alex /sethome base", "move Alex world 7 64 7",
				"Alex /sethome base", "Alex /home base", "look Alex", "Alex /home farm", "Alex /homes");
		assertTrue(out.contains("[Alex] " + PR + "§8§lDu hast dein Home §cbase §aErfolgreich §cneu §8gesetzt !"), out);
		assertTrue(out.contains("[look] Alex world time 0 at 1.0 65.0 2.0"), out);
		assertTrue(out.contains("[Alex] " + PR + "§8Das Home §c§lfarm §r§8hast du noch nicht gesetzt !"), out);
		assertTrue(out.contains("[Alex] " + PR + "§8Hier eine Liste deiner Homes :§c§l[base]"), out);
	}

	@Test
	void warpsAreSetAgainVisitedAndListed() throws Exception {
		// Unlike homes, the second /setwarp shop at 7 64 7 replaces the first one at the join
		// spot, so Bob lands at 7 64 7.
		String out = play(NO_MYSQL, "join Alex op", "join Bob", "Alex /setwarp shop", "move Alex world 7 64 7",
				"Alex /setwarp shop", "Bob /warp shop", "look Bob", "Bob /warp nope", "Bob /warps");
		assertTrue(out.contains("[Alex] " + PR + "§8Du hast den Warp §c§lshop §a§lErfolgreich §r§8gesetzt !"), out);
		assertTrue(out.contains("[Alex] " + PR + "§8Du hast den Warp §c§lshop §4neu §r§8gesetzt !"), out);
		assertTrue(out.contains("[look] Bob world time 0 at 7.0 64.0 7.0"), out);
		assertTrue(out.contains("[Bob] " + PR + "§8Der Warp §c§lnope §r§8existiert nicht !"), out);
		assertTrue(out.contains("[Bob] " + PR + "§8Hier dass sind alle Warps: §c§l[shop]"), out);
	}

	@Test
	void healHealsTheSenderOrANamedPlayerAndNeedsItsNode() throws Exception {
		// Self and named heals both restore health and food. An offline name gets the not-online
		// text. Bob without the node is refused without the prefix but with the missing node
		// named.
		String out = play(NO_MYSQL, "join Alex op", "join Bob", "hurt Alex 5 3", "hurt Bob 4 2", "Alex /heal", "Alex /heal Bob",
				"Alex /heal Nobody", "Bob /heal", "look Alex", "look Bob");
		assertTrue(out.contains("[Alex] " + PR + "§8Du hast dich selbst §a§lgeheilt §r§8!!"), out);
		assertTrue(out.contains("[Bob] " + PR + "§8Du wurdest von §6§lAlex §r§a§lgeheilt §r§8!"), out);
		assertTrue(out.contains("[Alex] " + PR + "§8Der §6Spieler §r§8ist gerade §cnicht"), out);
		assertTrue(out.contains("[Bob] §cDazu hast du keine Permissions !\n[Bob] §cMissed Permssion: System.FreeBuild.Heal\n"), out);
		assertTrue(out.contains("SURVIVAL health 20.0 food 20 items Inventory [] open null sidebar"), out);
		// Exactly two look lines show full health and food, one for each healed player.
		assertEquals(2, out.split("health 20.0 food 20 ").length - 1, out);
	}

	@Test
	void gmSetsTheGameModeOfTheSenderOrANamedPlayer() throws Exception {
		// /gm 1 maps to CREATIVE and /gm 3 to SPECTATOR; both players stay at the join spot 0 64
		// 0.
		String out = play(NO_MYSQL, "join Alex op", "join Bob", "Alex /gm 1", "Alex /gm 3 Bob", "Alex /gm 0 Nobody", "look Alex",
				"look Bob");
		assertTrue(out.contains("[Alex] §8Dein GameMode wurde zu §cCREATIVE §8geändert"), out);
		assertTrue(out.contains("[Alex] " + PR + "§8Du hast §6Bob §aErfolgreich §8in den GameMode §cSPECTATOR §8gesetzt !"), out);
		assertTrue(out.contains("[Bob] " + PR + "§8Dein Gamemode wurde von §6Alex §8zu §cSPECTATOR §8geändert !"), out);
		assertTrue(out.contains("[Alex] " + PR + "§8Der §6Spieler"), out);
		assertTrue(out.contains("0.0 64.0 0.0 CREATIVE") && out.contains("0.0 64.0 0.0 SPECTATOR"), out);
	}

	@Test
	void iGivesItemsByIdOrNameWithAnAmount() throws Exception {
		// Id 1 gives one STONE, a name with an amount gives that many, and an unknown name adds
		// nothing, so the inventory holds exactly these two stacks.
		String out = play(NO_MYSQL, "join Alex op", "Alex /i 1", "Alex /i DIAMOND 3", "Alex /i NOTHING", "look Alex");
		assertTrue(out.contains("items Inventory [STONE x1, DIAMOND x3]"), out);
	}

	@Test
	void tpacceptBringsTheAskingPlayer() throws Exception {
		// Accepting with no pending request only gets the error; after /tpa, Bob's accept moves
		// Alex to Bob at 8 64 8.
		String out = play(NO_MYSQL, "join Alex", "join Bob", "Bob /tpaccept", "move Bob world 8 64 8", "Alex /tpa Bob", "Bob /tpaccept",
				"look Alex");
		assertTrue(out.contains("[Bob] §c§lDu hast keine Tp anfrage bekommen !") && !out.contains("Failed"), out);
		assertTrue(out.contains("[Bob] Alex möchte sich zu dir teleportieren !\n[Alex] Du hast Bob eine Tp anfrage gesendet !"), out);
		assertTrue(out.contains("[look] Alex world time 0 at 8.0 64.0 8.0"), out);
	}
}
