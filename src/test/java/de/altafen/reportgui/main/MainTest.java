/*
 * Checks that enabling with an empty folder writes config.yml, with its header and the five
 * default reasons, and creates reports.txt. It also checks that an edited reason survives the next
 * run and shows in the hopper.
 */
package de.altafen.reportgui.main;

import static de.altafen.reportgui.TestServer.*;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

public class MainTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void enableWritesDefaultConfigAndReportsFile() throws Exception {
        run();
        String config = read("config.yml");
        assertTrue(config.startsWith("# ReportGUI\n# by Jane_Maker\n"));
        for (String reason : new String[] { "Movementcheats", "Combatcheats", "Griefing", "Chatabuse", "Other" }) {
            assertTrue(reason, config.contains("name: " + reason + "\n"));
        }
        assertTrue(config.contains("item: IRON_FENCE"));
        assertTrue(new File(FOLDER, "reports.txt").isFile());
    }

    @Test
    public void editedReasonIsKeptAndShown() throws Exception {
        run();
        // Only the name changes and the lore stays the default; the second run's save must keep
        // Xray rather than restore Griefing.
        write("config.yml", read("config.yml").replace("name: Griefing", "name: Xray"));
        String out = run("join a", "join b", "a /report b");
        assertTrue(out, out.contains("[a]   slot 2: Xray [Exmaple: A guy destroys your home]"));
        assertTrue(read("config.yml").contains("name: Xray"));
    }
}
