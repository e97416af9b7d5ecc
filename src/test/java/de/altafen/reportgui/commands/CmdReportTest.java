/*
 * Runs /report commands on the test server and checks what the players see on the console. It
 * covers three cases: the hopper of reasons when a player reports another online player, a refusal
 * when the target is not online, and the info and help texts. Each test starts from an emptied
 * plug-in folder, so the reasons are the defaults.
 */
package de.altafen.reportgui.commands;

import static de.altafen.reportgui.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class CmdReportTest {
	
	@Before
	public void setUp() {
		reset();
	}
	
	@Test
	public void reportOpensHopperWithReasons() throws Exception {
		// Both players must join first, because the server only knows players that have joined.
		String out = run("join a", "join b", "a /report b");
		assertTrue(out, out.contains("[a] opens Report\n"
				+ "[a]   slot 0: Movementcheats [Example: Fly or Teleportation]\n"
				+ "[a]   slot 1: Combatcheats [Example: High range or Fast attackspeed]\n"
				+ "[a]   slot 2: Griefing [Exmaple: A guy destroys your home]\n"
				+ "[a]   slot 3: Chatabuse [Example: Advertisment or Spam]\n"
				+ "[a]   slot 4: Other [Exmaple: 1x1 Tower]\n"));
	}
	
	@Test
	public void reportOfPlayerNotOnlineIsRefused() throws Exception {
		String out = run("join a", "a /report b");
		assertTrue(out, out.contains("[a] [Report] The player b does not exist or isn't online."));
		assertFalse(out.contains("opens"));
	}
	
	@Test
	public void infoHelpAndNoArgumentInform() throws Exception {
		String out = run("join a", "a /report info", "a /report help", "a /report");
		assertTrue(out, out.contains("[a] [Report] This plugin was developed by Sample Author ( https://author.example/ )"));
		String help = "[a] Help:\n[a] /report <player> - report a player\n";
		// Splitting with limit -1 yields one more piece than there are matches, so this expects
		// the help block exactly twice: from help and from the bare /report, never from info.
		assertEquals(out, 2, out.split(java.util.regex.Pattern.quote(help), -1).length - 1);
		assertTrue(out.contains("[a] /report delete all - delete all reports\n"));
	}
}
