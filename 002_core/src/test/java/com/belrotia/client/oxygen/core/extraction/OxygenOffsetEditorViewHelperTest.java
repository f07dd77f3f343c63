/*
 * Builds a status processing instruction from a report with a given score and status and checks
 * its shape. It then replaces the instruction in a document through the helper's regular
 * expression and checks that the help command hands exactly one https URI to the presenter.
 */
package com.belrotia.client.oxygen.core.extraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.client.oxygen.core.OxygenHelpCommandCallback;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.core.report.ReportProxy;
import com.belrotia.javasdk.gui.checking.status.CheckingStatusImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class OxygenOffsetEditorViewHelperTest {

    /**
     * Only the score and status vary between calls, so two PIs built here differ in those fields.
     */
    private static String statusPI(int score, String status) {
        String report = "<acrocheckReport><dateTimeStarted>Mon Mar 03 10:15:30 UTC 2025</dateTimeStarted>"
                + "<dateTimeFinished>Mon Mar 03 10:15:31 UTC 2025</dateTimeFinished><statistics>"
                + "<checkingScope words=\"3\" sentences=\"1\"/><resultStats projectScore=\"" + score + "\" projectStatus=\""
                + status + "\"/></statistics></acrocheckReport>";
        return OxygenOffsetEditorViewHelper.createStatusPI(
                CheckingStatusImpl.create(ReportProxy.create(report, null, Collections.<TermStatus>emptySet())));
    }

    @Test
    public void theStatusPIOfACheckIsFoundAndReplacedByItsPattern() {
        String first = statusPI(40, "red");
        // The PI must have the acro_status target, Date and Time fields in two-digit groups, and
        // any further fields before the closing "?>".
        assertTrue(first, first.matches("<\\?acro_status Date=\\d\\d/\\d\\d/\\d\\d Time=\\d\\d:\\d\\d:\\d\\d .*\\?>"));
        // The score and status appear as space-delimited fields, and no lowercase date field is
        // present.
        assertTrue(first, first.contains(" score=40 ") && first.contains(" status=red ") && !first.contains("date="));

        // The other processing instruction sits next to the status PI, so the replacement also
        // shows that the pattern leaves other PIs alone.
        String document = "<?xml version=\"1.0\"?>" + first + "<topic><?other pi?><p>Text</p></topic>";
        String second = statusPI(90, "green");
        // replaceAll swaps the old status PI for the new one and keeps the rest of the document as
        // it was.
        assertEquals("<?xml version=\"1.0\"?>" + second + "<topic><?other pi?><p>Text</p></topic>",
                document.replaceAll(OxygenOffsetEditorViewHelper.getStatusPIRegexPattern(), second));
    }

    @Test
    public void theHelpCommandHandsTheHelpPageToThePresenter() {
        List<URI> presented = new ArrayList<>();
        // presented::add collects every URI the callback hands to the presenter.
        new OxygenHelpCommandCallback().onOpenHelp(presented::add);
        assertEquals(1, presented.size());
        assertEquals("https", presented.get(0).getScheme());
    }
}
