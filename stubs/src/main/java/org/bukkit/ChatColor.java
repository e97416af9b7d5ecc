// Stand-in for the Bukkit API: chat colours, which turn into colour codes when concatenated.
package org.bukkit;

public enum ChatColor {
	DARK_GRAY('8'), GRAY('7'), GOLD('6'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public static String stripColor(String text) {
		// A null text throws here, where Bukkit returns null.
		return text.replaceAll("\u00A7.", "");
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
