package de.Ellario.FreeBuild;

import static java.nio.charset.StandardCharsets.UTF_8;

import de.Ellario.FreeBuild.Main.main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.StandInServer;

/**
 * Enables FreeBuild on the stand-in server over a fresh plugins/ folder and plays console lines.
 */
final class Server {

	static final String PR = "§8[§a§lFreeBuild§r§8] §r";
	static final String NO_MYSQL = "MYSQL:\n  Enable: false\n";

	/**
	 * Starts from a config.yml of the given text and returns what the server printed.
	 */
	static String play(String config, String... lines) throws Exception {
		if (Files.exists(Path.of("plugins"))) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		Files.createDirectories(Path.of("plugins/FreeBuild"));
		Files.writeString(Path.of("plugins/FreeBuild/config.yml"), config);
		// As in a new JVM: no connection left over from an earlier run.
		main.mysql = null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(new PrintStream(out, true, UTF_8));
		server.enable(Server.class.getClassLoader());
		for (String line : lines) {
			server.play(line);
		}
		return out.toString(UTF_8);
	}

	static String file(String name) throws IOException {
		return Files.readString(Path.of("plugins/FreeBuild", name));
	}
}
