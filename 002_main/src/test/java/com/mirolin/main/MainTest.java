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
		// Strips each section-sign colour code together with the one character after it.
		return out.toString().replaceAll("\u00a7.", "");
	}

	@Before
	public void removeConfig() throws Exception {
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
		// fly is a listed reason and Bob is offline, so the reply is the set player-offline text
		// Gone.
		assertTrue(run("Alex /report Bob fly\n").startsWith("[Report] Has been enabled!\nAlex: [Report] Gone\n"));
		String saved = Files.readString(CONFIG);
		// reasons-title appears in the saved file only by being copied in from the bundled
		// defaults.
		assertTrue(saved.contains("player-offline: Gone\n") && saved.contains("reasons-title: "));
	}

	@Test
	public void reportTellsStaffAndReporterTheListedReason() throws Exception {
		// AimBot matches the lower-case listed aimbot and is echoed as typed; the words after it
		// are left out of the reason.
		assertTrue(run("Alex /report steve AimBot all game\n").contains("\nSteve: [Staff] Alex has reported steve\n"
				+ "Steve: [Staff] Reason: AimBot\n"
				+ "Alex: [Report] You have reported steve\n"
				+ "Alex: [Report] Reason: AimBot\n"
				+ "Alex: [Report] Do not abuse reports.\n"));
	}

	@Test
	public void errorPaths() throws Exception {
		// Each line hits one failure: lag is not listed, Bob is offline, the reason is missing,
		// and the console is not a player.
		assertTrue(run("Alex /report Steve lag\nAlex /report Bob fly\nAlex /report Steve\nconsole /report Steve fly\n").contains(
				"\nAlex: [Report] Type /reasons for a list of valid reasons.\n"
				+ "Alex: [Report] Player not online.\n"
				+ "Alex: [Report] /report <player> <reason>\n"
				+ "console: You must be a player to use this command.\n"
				+ "console: /report <player> <reason>\n"));
	}

	@Test
	public void reasonsListsTheEightOrGivesUsage() throws Exception {
		// The eight reasons print in this order, and an extra argument gives the prefixed /reasons
		// usage instead.
		assertTrue(run("Alex /reasons\nAlex /reasons all\n").contains("\nAlex:  Valid reasons:\n"
				+ "Alex:  - killaura\nAlex:  - aimbot\nAlex:  - reach\nAlex:  - dolphin\n"
				+ "Alex:  - fly\nAlex:  - speed\nAlex:  - antiknockback\nAlex:  - autoarmor\n"
				+ "Alex: [Report] /reasons\n"));
	}
}
