package com.belrotia.client.oxygen.core.example;

import com.belrotia.client.oxygen.core.OxygenHelpCommandCallback;
import com.belrotia.client.oxygen.core.extraction.OxygenOffsetEditorViewHelper;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.core.report.ReportProxy;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.checking.status.CheckingStatusImpl;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part of an Oxygen plug-in: embeds the checking status of a check in the XML document as a processing
 * instruction, finds it again with its pattern, and shows the help page through the host's web page presenter.
 */
public class OxygenExample {

    /** The statistics of a check report as the checking server sends it. */
    private static final String REPORT = "<acrocheckReport>"
            + "<dateTimeStarted>Mon Mar 03 10:15:30 UTC 2025</dateTimeStarted>"
            + "<dateTimeFinished>Mon Mar 03 10:15:31 UTC 2025</dateTimeFinished>"
            + "<statistics><checkingScope words=\"6\" sentences=\"1\"/>"
            + "<resultStats projectScore=\"80\" projectStatus=\"yellow\" qualityScore=\"80\" projectQualityStatus=\"yellow\"/>"
            + "</statistics></acrocheckReport>";

    public static void main(String[] args) {
        // Built from the statistics alone, with no term statuses.
        Report report = ReportProxy.create(REPORT, null, Collections.<TermStatus>emptySet());
        CheckingStatus checkingStatus = CheckingStatusImpl.create(report);

        String document = "<?xml version=\"1.0\"?>\n<topic><p>Teh text was checked.</p></topic>\n";
        // The status goes into a processing instruction, so the document's text stays unchanged.
        String statusPI = OxygenOffsetEditorViewHelper.createStatusPI(checkingStatus);
        // Placed after the XML declaration, which must stay first in the document, and before the
        // root element.
        document = document.replace("<topic>", statusPI + "\n<topic>");
        System.out.println("Document with the checking status:\n" + document);

        // The pattern finds the instruction again, so a later check can replace it rather than add
        // a second one.
        Matcher matcher = Pattern.compile(OxygenOffsetEditorViewHelper.getStatusPIRegexPattern()).matcher(document);
        if (matcher.find()) {
            System.out.println("Found at offset " + matcher.start() + ": " + matcher.group());
        }

        // The presenter prints the help address instead of opening a browser.
        new OxygenHelpCommandCallback().onOpenHelp(uri -> System.out.println("Help page to open: " + uri));
    }
}
