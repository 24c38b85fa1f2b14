// Stand-in for the Bukkit API: the chat colours used, as their colour codes.
package org.bukkit;

public class ChatColor {
	public static final String DARK_GRAY = "\u00a78", BLUE = "\u00a79", YELLOW = "\u00a7e", RED = "\u00a7c", WHITE = "\u00a7f", BOLD = "\u00a7l";
}
