/*
 * Checks kill and death counting, /stats, /stats reset and a refused database, running most tests
 * against both the MySQL table and the YAML files.
 */
package de.Ellario.FreeBuild;

import static de.Ellario.FreeBuild.Server.NO_MYSQL;
import static de.Ellario.FreeBuild.Server.PR;
import static de.Ellario.FreeBuild.Server.play;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Each test runs with MYSQL.Enable true (the default, against the database that .ci/run makes)
 * and with it false (YAML files).
 */
class StatsTest {

	/**
	 * Each test, even the YAML runs, opens the local FreeBuild database here, so a reachable MySQL
	 * is needed. Dropping Stats makes each MySQL run start with no rows.
	 */
	@BeforeEach
	void dropStatsTable() throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/FreeBuild", "FreeBuild", "geheim ")) {
			con.createStatement().executeUpdate("DROP TABLE IF EXISTS Stats");
		}
	}

	@ParameterizedTest
	@ValueSource(strings = {"", NO_MYSQL})
	void aKillCountsForKillerAndVictimAndIsKeptAcrossARejoin(String config) throws Exception {
		// Alex's stats survive a quit and rejoin. A KD with no deaths shows the kills: 1 kill and
		// 0 deaths give 1.0. Carl can read Alex's stats by name.
		String out = play(config, "join Alex", "join Bob", "join Carl", "kill Bob Alex", "quit Alex", "join Alex",
				"Alex /stats", "Bob /stats", "Carl /stats Alex", "look Alex");
		assertTrue(out.contains("[Alex] " + PR + "§cKills: §61\n[Alex] " + PR + "§cDeaths: §60\n[Alex] " + PR + "§cKD: §61.0"), out);
		assertTrue(out.contains("[Bob] " + PR + "§cKills: §60\n[Bob] " + PR + "§cDeaths: §61\n[Bob] " + PR + "§cKD: §60.0"), out);
		assertTrue(out.contains("[Carl] " + PR + "§8Stats von: §6Alex\n[Carl] " + PR + "§cKills: §61"), out);
		assertTrue(out.contains("[Carl] " + PR + "§6§lBob §8wurde von §6Alex §8umgebracht !"), out);
		// After the rejoin, Alex's sidebar shows 1 under Kills.
		assertTrue(out.contains("§4Kills:=49, §61=48,    =47, §0Deaths:=46"), out);
	}

	@ParameterizedTest
	@ValueSource(strings = {"", NO_MYSQL})
	void resetPutsTheChosenStatsToZero(String config) throws Exception {
		// The three kills leave each player at 1 kill and 1 death, so each reset is visible: Alex
		// 0 kills, Bob 0 deaths, Carl 0 and 0.
		String out = play(config, "join Alex op", "join Bob", "join Carl", "kill Bob Alex", "kill Carl Bob", "kill Alex Carl",
				"Bob /stats reset Bob all", "Alex /stats reset Alex kills", "Alex /stats reset Bob deaths", "Alex /stats reset Carl all",
				"Alex /stats reset Nobody all", "Alex /stats", "Bob /stats", "Carl /stats");
		// Bob lacks System.FreeBuild.Stats.Reset even for his own stats.
		assertTrue(out.contains("[Bob] " + PR + "§cDazu hast du keine Permissions !\n[Bob] " + PR
				+ "§cMissed Permssion: System.FreeBuild.Stats.Reset"), out);
		assertTrue(out.contains("[Alex] Die Kills von Alex wurden resettet !\n[Alex] Die Deaths von Bob wurden resettet !\n"
				+ "[Alex] Die Stats von Carl wurden resettet !\n[Alex] " + PR + "§8Der §6Spieler"), out);
		assertTrue(out.contains("[Alex] " + PR + "§cKills: §60\n[Alex] " + PR + "§cDeaths: §61"), out);
		assertTrue(out.contains("[Bob] " + PR + "§cKills: §61\n[Bob] " + PR + "§cDeaths: §60"), out);
		assertTrue(out.contains("[Carl] " + PR + "§cKills: §60\n[Carl] " + PR + "§cDeaths: §60"), out);
	}

	@Test
	void aDatabaseThatRefusesLeavesThePluginRunning() throws Exception {
		// When the connection fails, MySQL keeps a null connection. prepare then throws, query
		// returns null and SQLStats.get falls back to 0, so /stats shows 0 kills while /ping still
		// works.
		String out = play("MYSQL:\n  Password: falsch\n", "join Alex 7", "Alex /stats", "Alex /ping");
		assertTrue(out.contains("Enabled FreeBuild"), out);
		assertTrue(out.contains("[Alex] " + PR + "§cKills: §60\n"), out);
		assertTrue(out.contains("[Alex] " + PR + "§8Du hast einen Ping von §67"), out);
	}
}
