/*
 * Handles a report command: a player names an online target and gives a reason. Every online
 * player with the report.notify permission is alerted, and the reporter gets a confirmation with a
 * warning from the config. Prefixes and most message texts come from config.yml, which is seeded
 * with defaults when the plugin is enabled.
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

public class main extends JavaPlugin{
	
	String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "!" + ChatColor.DARK_GRAY + "] ";
	
	public void onEnable(){
		Logger logger = this.getLogger();
		logger.info("Has been enabled!");
		// Copying defaults and saving fills in any missing keys, so the getString lookups below
		// find values.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void onDisable( ){ 
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = Logger.getLogger("Minecraft");
		logger.info( "[" + pdfFile.getName() + "]" + " Has been disabled!");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false makes Bukkit show the command's usage text to the console sender.
		if(!(sender instanceof Player)){
			sender.sendMessage("You must be a player to use this command.");
			return false;
		}
		Player p = (Player) sender;
		
		// A target plus at least one reason word is needed, e.g. "/report Steve spam again" gives
		// three args.
		if (args.length >= 2) {
			String reason = "";

			if (Bukkit.getPlayer(args[0]) != null) {
				// Everything after the player name forms the reason
				for (int i = 1; i < args.length; i++)
					reason += args[i] + " ";
				// For that example the reason becomes "spam again " with a trailing space.
				for (Player player : Bukkit.getOnlinePlayers()) {
					if (player.hasPermission("report.notify")) {
						player.sendMessage(getConfig().getString("notify-prefix") + " " + ChatColor.YELLOW + p.getName() + ChatColor.RED + " has reported " + ChatColor.YELLOW + args[0]);
						player.sendMessage(getConfig().getString("notify-prefix") + " " + ChatColor.RED + "Reason: " + ChatColor.WHITE + reason);
					}
				}
			p.sendMessage(getConfig().getString("report-prefix") + " " + ChatColor.RED + "You have reported " + ChatColor.YELLOW + (args[0]));
			p.sendMessage(getConfig().getString("report-prefix") + " " + ChatColor.RED + "Reason: " + ChatColor.WHITE + reason);
			p.sendMessage(getConfig().getString("report-prefix") + " " + ChatColor.RED + (getConfig().getString("abuse-warning")));
			} else {
				p.sendMessage(getConfig().getString("report-prefix") + " " + ChatColor.RED + (getConfig().getString("player-offline")));

			}
		} else {
			p.sendMessage(getConfig().getString("usage-prefix") + " " + ChatColor.RED + "Usage: /report <player> <reason>");
		}
		
		// Returning true stops Bukkit adding its own usage text after the plugin's messages.
		return true;
	}


}
