// Stand-in for a Minecraft server: enables the plug-in that plugin.yml names, puts players online
// (Name:op for an op), runs input lines "<player or console> /<command> [arguments]", disables it.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	static final Logger LOG = Logger.getLogger("Minecraft");

	static {
		// Prints each log line, and no further.
		LOG.setFilter(record -> {
			System.out.println(record.getMessage());
			return false;
		});
	}

	public static void main(String[] args) throws Exception {
		for (String arg : args) Bukkit.players.add(new Player(arg.split(":")[0], arg.endsWith(":op")));
		PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		CommandSender console = message -> System.out.println("console: " + message);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayer(words[0]);
			if (sender == null || words.length < 2) continue;
			String label = words[1].substring(1);
			// Bukkit also matches aliases, ignoring case; here only the exact name.
			Map<String, Object> command = description.getCommands().get(label);
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) {
				// Bukkit sends each usage line separately, and none for empty usage; here it is
				// one message.
				sender.sendMessage(((String) command.get("usage")).replace("<command>", label));
			}
		}
		plugin.onDisable();
		Bukkit.players.clear();
	}
}
