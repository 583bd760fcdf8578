/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit.scoreboard;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class Objective {

	private String displayName;
	DisplaySlot slot;
	private final Map<String, Score> scores = new LinkedHashMap<>();

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	/**
	 * One score for each text: the same text gives the same score.
	 */
	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, key -> new Score());
	}

	/**
	 * The title, then each line with its score, highest first.
	 */
	@Override
	public String toString() {
		return displayName + " " + scores.entrySet().stream()
				.sorted(Comparator.comparing((Map.Entry<String, Score> e) -> e.getValue().score).reversed())
				.map(e -> e.getKey() + "=" + e.getValue().score).collect(Collectors.joining(", ", "[", "]"));
	}
}
