/*
 * Seeds reports.txt with three reports before each test and checks /report list and /report delete
 * for an operator and for a plain player. IDs are the one-based line positions, so a delete
 * rewrites the file without that line and shifts later IDs down, while refused or malformed
 * deletes leave the file unchanged.
 */
package de.altafen.reportgui.io;

import static de.altafen.reportgui.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ReportListTest {
	
	/**
	 * Each line holds reporter, reported player and reason, separated by spaces.
	 */
	private static final String REPORTS = "a b Griefing\nc d Other\ne f Chatabuse\n";
	
	@Before
	public void setUp() throws Exception {
		reset();
		write("reports.txt", REPORTS);
	}
	
	@Test
	public void listShowsEachReportWithId() throws Exception {
		String out = run("join admin", "op admin", "admin /report list");
		assertTrue(out, out.contains("[admin] [Report] a reported b for Griefing ( ID: 1 )\n"
				+ "[admin] [Report] c reported d for Other ( ID: 2 )\n"
				+ "[admin] [Report] e reported f for Chatabuse ( ID: 3 )\n"));
	}
	
	@Test
	public void listWithNoReportsOrWithoutPermission() throws Exception {
		// Overwrites the seed so the list is empty.
		write("reports.txt", "");
		String out = run("join admin", "op admin", "join a", "admin /report list", "a /report list");
		assertTrue(out, out.contains("[admin] [Report] Found NO Reports."));
		assertTrue(out.contains("[a] [Report] You dont have the permission to see the reports."));
	}
	
	@Test
	public void deleteRemovesReportAndLaterIdsMoveUp() throws Exception {
		// ID 2 is "c d Other", so "e f Chatabuse" moves from ID 3 to ID 2.
		String out = run("join admin", "op admin", "admin /report delete 2", "admin /report list");
		assertTrue(out, out.contains("[admin] [Report] The report was successfully deleted."));
		assertTrue(out.contains("[admin] [Report] e reported f for Chatabuse ( ID: 2 )"));
		assertEquals("a b Griefing\ne f Chatabuse\n", read("reports.txt"));
	}
	
	@Test
	public void failedDeletesKeepReports() throws Exception {
		// 4 is past the three reports, x is not numeric, the bare delete lacks an id, and a has no
		// permission because only operators hold any on this server.
		String out = run("join admin", "op admin", "join a", "admin /report delete 4", "admin /report delete x",
				"admin /report delete", "a /report delete 1");
		assertTrue(out, out.contains("[admin] [Report] The Report could not be deleted. Maybe the id doesen't exists."));
		assertTrue(out.contains("[admin] [Report] The id must be a numeric value."));
		assertTrue(out.contains("[admin] [Report] /report delete <id> or /report delete all"));
		assertTrue(out.contains("[a] [Report] You dont have the permission to delete reports."));
		assertEquals(REPORTS, read("reports.txt"));
	}
	
	@Test
	public void deleteAllEmptiesList() throws Exception {
		String out = run("join admin", "op admin", "admin /report delete all");
		assertTrue(out, out.contains("[admin] [Report] All reports are successful deleted."));
		assertEquals("", read("reports.txt"));
	}
}
