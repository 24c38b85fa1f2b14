/*
 * Handles two chat commands, which only players may use. The report command checks that the named
 * player is online and that the reason is one of eight fixed words. If so, it sends the report to
 * every online player with the report.notify permission and sends a confirmation to the reporter.
 * The reasons command prints those same eight words. Message prefixes and texts are read from the
 * plugin config, whose defaults are written out when the plugin is enabled.
 */
package com.mirolin.main;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "!" + ChatColor.DARK_GRAY + "] ";
	
	@Override
	public void onEnable() {
		Logger logger = this.getLogger();
		logger.info("Has been enabled!");
        // Copying defaults before saving writes any missing default keys into the saved config, so
        // later lookups such as notify-prefix or abuse-warning can find a value.
        getConfig().options().copyDefaults(true);
        saveConfig();
	}
	
	@Override 
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		// This logger is not tied to the plugin, so the plugin name is added to the message by
		// hand.
		Logger logger = Logger.getLogger("Minecraft");
		logger.info("[" + pdfFile.getName() + "] Has been disabled!");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("report")) {
			// Returning false makes Bukkit reply with the command's usage text, after this
			// message.
			if (!(sender instanceof Player)) {
			    sender.sendMessage("You must be a player to use this command.");
			    return false;
			}
			Player p = (Player) sender;
			// Only the first two arguments are read, so a reason is one word: "/report Steve fly
			// now" reports Steve for "fly".
			if (args.length >= 2) {
				// A null result means no online player matched, and the messages then show args[0]
				// as it was typed.
				if (Bukkit.getPlayer(args[0]) != null) {
					String reason = args[1];
					// The reason is matched without regard to case, and these words must stay in
					// step with the list the reasons command prints.
					if (args[1].equalsIgnoreCase("killaura") || args[1].equalsIgnoreCase("aimbot") || args[1].equalsIgnoreCase("reach") || args[1].equalsIgnoreCase("dolphin") || args[1].equalsIgnoreCase("fly") || args[1].equalsIgnoreCase("speed") || args[1].equalsIgnoreCase("antiknockback") || args[1].equalsIgnoreCase("autoarmor")) {
						// Anyone holding report.notify gets both lines, the reporter included.
						for (Player player : Bukkit.getOnlinePlayers()) {
							if (player.hasPermission("report.notify")) {
								player.sendMessage(getConfig().getString("notify-prefix") + " " + ChatColor.YELLOW + p.getName() + ChatColor.RED + " has reported " + ChatColor.YELLOW + args[0]);
								player.sendMessage(getConfig().getString("notify-prefix") + " " + ChatColor.RED + "Reason: " + ChatColor.WHITE + reason);
							}
						}
						p.sendMessage(getConfig().getString("report-prefix") + " " + ChatColor.RED + "You have reported " + ChatColor.YELLOW + args[0]);
						p.sendMessage(getConfig().getString("report-prefix") + " " + ChatColor.RED + "Reason: " + ChatColor.WHITE + reason);
						p.sendMessage(getConfig().getString("report-prefix") + " " + ChatColor.RED + getConfig().getString("abuse-warning"));
					} else {
						p.sendMessage(getConfig().getString("report-prefix") + " " + ChatColor.RED + "Type " + ChatColor.YELLOW + ChatColor.BOLD + "/reasons" + ChatColor.RED + " for a list of valid reasons.");
					}
				} else {
					p.sendMessage(getConfig().getString("report-prefix") + " " + ChatColor.RED + getConfig().getString("player-offline"));
				}
			} else {
				p.sendMessage(getConfig().getString("usage-prefix") + " " + ChatColor.RED + "/report <player> <reason>");
			}
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("reasons")) {
			if (!(sender instanceof Player)) {
			    sender.sendMessage("You must be a player to use this command.");
			    return false;
			}
			Player p = (Player) sender;
			// Any extra argument gets the usage line instead of the list.
			if (args.length == 0) {
				p.sendMessage(" " + ChatColor.RED + ChatColor.BOLD + getConfig().getString("reasons-title"));
				p.sendMessage(" - " + ChatColor.YELLOW + "killaura");
				p.sendMessage(" - " + ChatColor.YELLOW + "aimbot");
				p.sendMessage(" - " + ChatColor.YELLOW + "reach");
				p.sendMessage(" - " + ChatColor.YELLOW + "dolphin");
				p.sendMessage(" - " + ChatColor.YELLOW + "fly");
				p.sendMessage(" - " + ChatColor.YELLOW + "speed");
				p.sendMessage(" - " + ChatColor.YELLOW + "antiknockback");
				p.sendMessage(" - " + ChatColor.YELLOW + "autoarmor");
			} else {
				p.sendMessage(getConfig().getString("usage-prefix") + " " + ChatColor.RED + "/reasons");
			}
			return true;
		}
		// Command names other than report and reasons are not handled here and return false.
		return false; 
	}
}
