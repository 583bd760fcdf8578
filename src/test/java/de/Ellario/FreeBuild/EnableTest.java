/*
 * Enables the plugin with only MySQL switched off and checks the config and sign-layout files it
 * writes.
 */
package de.Ellario.FreeBuild;

import static de.Ellario.FreeBuild.Server.NO_MYSQL;
import static de.Ellario.FreeBuild.Server.file;
import static de.Ellario.FreeBuild.Server.play;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EnableTest {

	@Test
	void enablingWritesEveryDefaultUnderTheHeaderAndKeepsSetValues() throws Exception {
		// config.yml must start with the header comment and hold each listed default. It must also
		// keep Enable: false from the starting config. SignsLayout.yml must get the RandomTeleport
		// layout.
		assertTrue(play(NO_MYSQL).contains("Enabled FreeBuild"));
		String config = file("config.yml");
		assertTrue(config.startsWith("# FreeBuild by Jolenta\n"), config);
		for (String line : new String[] {"Prefix: '&8[&a&lFreeBuild&r&8] &r'", "Respawn_on_spawn: true",
				"Brodcast: '&6&l%PLAYER% &8wurde von &6%KILLER% &8umgebracht !'", "'6': '&6|=========== &8[&cStats&8]",
				"Enable: false", "Password: 'geheim '", "Missed_Permission: true"}) {
			assertTrue(config.contains(line), line);
		}
		assertTrue(file("SignsLayout.yml").contains("Line1: §c[RandomTeleport]"));
	}
}
