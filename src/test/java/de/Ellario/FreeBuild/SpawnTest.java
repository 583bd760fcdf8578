/*
 * Checks /setspawn, /spawn and respawning on the stored spawn through scripts played with MySQL
 * off.
 */
package de.Ellario.FreeBuild;

import static de.Ellario.FreeBuild.Server.NO_MYSQL;
import static de.Ellario.FreeBuild.Server.PR;
import static de.Ellario.FreeBuild.Server.play;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SpawnTest {

	@Test
	void spawnTeleportsToWhereSetspawnWasUsedAndLandsNewPlayers() throws Exception {
		// Alex sets the spawn at world 5 70 5, goes to the nether and returns with /spawn. Bob,
		// joining afterwards, lands on the spawn too.
		String out = play(NO_MYSQL, "join Alex op", "move Alex world 5 70 5", "Alex /setspawn", "move Alex nether 1 2 3",
				"Alex /spawn", "look Alex", "join Bob", "look Bob");
		assertTrue(out.contains("[Alex] " + PR + "§8Du hast den §cSpawn §aErfolgreich §8gesetzt !"), out);
		assertTrue(out.contains("[Alex] " + PR + "§8Du wurdest §a§lErfolgreich §r§8zum §cSpawn §8Teleportiert"), out);
		assertTrue(out.contains("[look] Alex world time 0 at 5.0 70.0 5.0"), out);
		assertTrue(out.contains("[look] Bob world time 0 at 5.0 70.0 5.0"), out);
	}

	@Test
	void spawnBeforeSetspawnAsksForOne() throws Exception {
		// With no Spawn.yml, /spawn answers without the prefix and leaves Alex at 9 64 9.
		String out = play(NO_MYSQL, "join Alex", "move Alex world 9 64 9", "Alex /spawn", "look Alex");
		assertTrue(out.contains("[Alex] §c§lBitte setzte den Spawn !\n[look] Alex world time 0 at 9.0 64.0 9.0"), out);
	}

	@Test
	void setspawnNeedsItsNode() throws Exception {
		// Bob lacks the node and Missed_Permission is on by default, so the node is named. No
		// Spawn.yml appears, because it is saved only with the node.
		String out = play(NO_MYSQL, "join Bob", "Bob /setspawn");
		assertTrue(out.contains("[Bob] " + PR + "§cDazu hast du keine Permissions !\n[Bob] " + PR
				+ "§cMissed Permssion: System.FreeBuild.setspawn"), out);
		assertFalse(Files.exists(Path.of("plugins/FreeBuild/Spawn.yml")));
	}

	@ParameterizedTest
	@CsvSource({"true, 5.0 70.0 5.0", "false, 0.0 64.0 0.0"})
	void deathRespawnsOnTheSpawnWhileRespawnOnSpawnIsTrue(String onSpawn, String place) throws Exception {
		String out = play(NO_MYSQL + "General:\n  Respawn_on_spawn: " + onSpawn + "\n", "join Alex op",
				"move Alex world 5 70 5", "Alex /setspawn", "move Alex world 30 64 30", "kill Alex", "look Alex");
		assertTrue(out.contains("[look] Alex world time 0 at " + place), out);
	}
}
