/*
 * Drives a click in the report hopper and checks its effects. A click on a reason writes
 * reports.txt, appends to log.txt, messages operators only and closes the window, while clicks
 * beside the reasons touch neither file.
 */
package de.altafen.reportgui.events;

import static de.altafen.reportgui.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

public class EventClickTest {
	
	@Before
	public void setUp() {
		reset();
	}
	
	@Test
	public void clickOnReasonStoresLogsAndNotifies() throws Exception {
		String out = run("join admin", "op admin", "join a", "join b", "a /report b", "a click 1");
		assertEquals("a b Combatcheats\n", read("reports.txt"));
		assertEquals("a has reported b for Combatcheats\n", read("log.txt"));
		assertTrue(out, out.contains("[admin] [Report] a has reported b for Combatcheats"));
		assertFalse(out.contains("[b] [Report] a has reported"));
		assertTrue(out.contains("[a] [Report] Your report has been send to the servermembers\n[a] closes the inventory"));
	}
	
	@Test
	public void clickBesideTheReasonsStoresNothing() throws Exception {
		// -999 is negative, so no clicked inventory is passed; 5 is one past the hopper's five
		// slots, so it lands on slot 0 of a's own inventory, where the given PAPER lies.
		String out = run("join a", "join b", "give a PAPER", "a /report b", "a click -999", "a click 5");
		assertTrue(out, out.contains("[a] [Report] You must select a reason."));
		assertFalse(out.contains("closes the inventory"));
		assertEquals("", read("reports.txt"));
		assertFalse(new File(FOLDER, "log.txt").exists());
	}
}
