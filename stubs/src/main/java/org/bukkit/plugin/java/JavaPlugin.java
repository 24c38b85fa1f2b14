// Stand-in for the Bukkit API: a plug-in, with its plugin.yml, logger and plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final File configFile = new File("plugins/" + description.getName() + "/config.yml");
	private final Logger logger = new Logger(description.getName(), null) {
		@Override
		public void log(LogRecord record) {
			record.setMessage("[" + getName() + "] " + record.getMessage());
			Logger.getLogger("Minecraft").log(record);
		}
	};
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return logger;
	}

	public FileConfiguration getConfig() {
		try {
			if (config == null) config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), configFile);
			return config;
		} catch (IOException e) {
			// Bukkit logs an unreadable config file rather than throwing; this stub throws
			// UncheckedIOException instead.
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// Bukkit logs a failed save at SEVERE and carries on; this stub throws
			// UncheckedIOException.
			throw new UncheckedIOException(e);
		}
	}
}
