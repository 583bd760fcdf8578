/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit;

public final class ChatColor {

	private ChatColor() {
	}

	/**
	 * Turns each altColorChar that stands before a colour or format code into §, and lowers the
	 * code.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			char code = Character.toLowerCase(text[i + 1]);
			if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(code) >= 0) {
				text[i] = '\u00a7';
				text[i + 1] = code;
			}
		}
		return new String(text);
	}
}
