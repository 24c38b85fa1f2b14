package com.mirolin.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private static final Path CONFIG = Path.of("plugins/Report/config.yml");

	// Steve is an op, Alex is not.
	private static String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		StandInServer.main(new String[] {"Steve:op", "Alex"});
		return out.toString().replaceAll("\u00a7.", "");
	}

	@Before
	public void removeConfig() throws Exception {
		// The config file is shared on disk by every test, so a value written by one test would
		// otherwise leak into the next.
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void disableLogsAtEndOfInput() throws Exception {
		assertTrue(run("").endsWith("[Report] Has been disabled!\n"));
	}

	@Test
	public void enableWritesDefaultsAndKeepsSetValues() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "player-offline: Gone\n");
		// Bob is not online, so the offline message shows, and it is the set value Gone rather
		// than the default text.
		assertTrue(run("Alex /report Bob hacks\n").startsWith("[Report] Has been enabled!\nAlex: [Report] Gone\n"));
		String saved = Files.readString(CONFIG);
		// The saved file must keep the set value and also gain a key that only the bundled
		// defaults held.
		assertTrue(saved.contains("player-offline: Gone\n") && saved.contains("abuse-warning: "));
	}

	@Test
	public void reportTellsStaffAndReporterTheWholeReason() throws Exception {
		// Lower-case steve still finds Steve, because getPlayer ignores case; the expected reason
		// keeps a trailing space after its last word.
		assertTrue(run("Alex /report steve flying fast\n").contains("\nSteve: [Staff] Alex has reported steve\n"
				+ "Steve: [Staff] Reason: flying fast \n"
				+ "Alex: [Report] You have reported steve\n"
				+ "Alex: [Report] Reason: flying fast \n"
				+ "Alex: [Report] Do not abuse reports.\n"));
	}

	@Test
	public void errorPaths() throws Exception {
		assertTrue(run("Alex /report Bob hacks\nAlex /report Steve\nconsole /report Steve hacks\n").contains(
				"\nAlex: [Report] Player not online.\n"
				+ "Alex: [Report] Usage: /report <player> <reason>\n"
				+ "console: You must be a player to use this command.\n"
				+ "console: /report <player> <reason>\n"));
	}
}
