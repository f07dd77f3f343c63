/*
 * Tests how inline checking turns report flags into coloured markings, and how the correction
 * model splits text into paragraph chunks. Flags, reports and connections are Stubs proxies. The
 * GUI check controller, colour provider and session controller factory are real objects built from
 * the GUI factory. mark runs an InlineCheckMarkingStrategy and collects each Marking passed to the
 * callback's mark method. assertMarking checks a marking's range, its type and the colour the
 * provider gives that type.
 */
package com.belrotia.javasdk.gui.checking.inline;

import static com.belrotia.javasdk.gui.Stubs.stub;
import static org.junit.Assert.assertEquals;

import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagType;
import com.belrotia.javasdk.api.report.PartOfText;
import com.belrotia.javasdk.api.report.PositionalInformation;
import com.belrotia.javasdk.api.report.Report;
import com.belrotia.javasdk.api.report.Suggestion;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionModelFactory;
import com.belrotia.javasdk.gui.dialogs.correction.Chunk;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionControllerFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.localization.Localizer;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class InlineCheckMarkingStrategyTest {

    private final GuiFactory guiFactory = GuiFactoryInstantiator.get();
    /**
     * One stub serves as both dialogs presenter arguments wherever two are needed.
     */
    private final DialogsPresenter dialogsPresenter = stub(DialogsPresenter.class);
    private final Localizer localizer = guiFactory.localizers().create(guiFactory.pluginSettings().NULL());
    /**
     * Field initializers run in textual order, and createGuiCheckController reads guiFactory,
     * dialogsPresenter and localizer. This field must therefore stay below them.
     */
    private final GuiCheckController guiCheckController = createGuiCheckController();
    private final MarkingColorProvider colors = guiCheckController.getMarkingColorProvider();
    private final InlineCheckDocumentSessionControllerFactory controllers = new InlineCheckDocumentSessionControllerFactory(
            dialogsPresenter, dialogsPresenter, localizer, guiFactory.getImageResourceLoader());

    @Test
    public void overlappingFlagsAreSplitAndColouredByTypeAtTheDocumentOffsets() throws Exception {
        final Flag spelling = flag(FlagType.SPELLING, 4, 10);
        // The spelling flag covers the first "colour" (4 to 10), and the style flag covers both (4
        // to 17).
        final Flag style = flag(FlagType.STYLE, 4, 17);

        // Offset 100 is added to every flag position.
        final List<Marking> markings = mark("The colour colour is nice.", 100, spelling, style);

        assertEquals(2, markings.size());
        // The overlap 4 to 10 has both flags, so it becomes one MULTI marking at 104 to 110. The
        // rest, 10 to 17, is style only, at 110 to 117.
        assertMarking(markings.get(0), 104, 110, MarkingType.MULTI);
        assertMarking(markings.get(1), 110, 117, MarkingType.STYLE);
    }

    @Test
    public void aWordToDeleteTakesTheSpaceBehindItAlsoAtTheEndOfTheText() throws Exception {
        // A suggestion with an empty surface means the word should be deleted.
        final Flag deleteWord = flag(FlagType.STYLE, 0, 5, stub(Suggestion.class, "getSurface", ""));

        final List<Marking> markings = mark("Hello ", 0, deleteWord);

        assertEquals(2, markings.size());
        assertMarking(markings.get(0), 0, 5, MarkingType.STYLE);
        // The space after "Hello" (5 to 6) is marked separately, even though it is the last
        // character of the text.
        assertMarking(markings.get(1), 5, 6, MarkingType.STYLE);
    }

    @Test
    public void theCorrectionModelHasAChunkPerParagraphWithItsMarkings() throws Exception {
        // "First line." has 11 characters, and with the two newlines the second paragraph starts
        // at 13. "linee" sits at 20 to 25 in the whole text.
        final String text = "First line.\n\nSecond linee.";
        final CorrectionModelFactory factory = new CorrectionModelFactory(dialogsPresenter, dialogsPresenter,
                guiCheckController, controllers, colors);

        final List<Chunk> chunks = factory.create(text, checkResult(flag(FlagType.SPELLING, 20, 25)), clientSettings(),
                privileges(), stub(ClientProperties.class), stub(ServerConnection.class)).getCorrectionProxy().getChunks();

        assertEquals(2, chunks.size());
        assertEquals("First line.", chunks.get(0).getText());
        assertEquals(0, chunks.get(0).getMarkings().size());
        assertEquals("Second linee.", chunks.get(1).getText());
        assertEquals(13, chunks.get(1).getStartindex());
        // Positions are relative to the chunk: 20 - 13 = 7 and 25 - 13 = 12, which covers "linee"
        // in "Second linee.".
        assertMarking(chunks.get(1).getMarkings().get(0), 7, 12, MarkingType.SPELLING);
    }

    private List<Marking> mark(final String text, final int offset, final Flag... flags) throws Exception {
        final List<Marking> markings = new ArrayList<Marking>();
        // Only mark calls are recorded. Every call returns null, so a callback method with a
        // primitive return type would throw on unboxing.
        final InlineCheckCallback callback = (InlineCheckCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InlineCheckCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("mark")) {
                        markings.add((Marking) args[0]);
                    }
                    return null;
                });
        // The markings list is read right after run() returns, so all mark calls are expected to
        // have happened by then.
        InlineCheckMarkingStrategy.create(colors, checkResult(flags), callback, controllers, guiCheckController, offset,
                dialogsPresenter, dialogsPresenter, clientSettings(), text, privileges(), stub(ClientProperties.class),
                stub(ServerConnection.class)).run();
        return markings;
    }

    private void assertMarking(final Marking marking, final int begin, final int end, final MarkingType markingType) {
        assertEquals(begin, marking.getBegin());
        assertEquals(end, marking.getEnd());
        assertEquals(markingType, marking.getMarkingType());
        // The colour must be the one the provider gives for the expected type, e.g. the MULTI
        // colour for the overlap.
        assertEquals(colors.provideColor(markingType), marking.getColor());
    }

    private static Flag flag(final FlagType type, final int begin, final int end, final Suggestion... suggestions) {
        final PartOfText part = stub(PartOfText.class, "getBegin", begin, "getEnd", end);
        // The matches list is a modifiable ArrayList holding the single part, while the
        // suggestions are the fixed-size Arrays.asList view.
        return stub(Flag.class, "getType", type, "getSuggestions", Arrays.asList(suggestions),
                "getPositionalInformation", stub(PositionalInformation.class, "getMatches", new ArrayList<PartOfText>(Arrays.asList(part))));
    }

    private static CheckResult checkResult(final Flag... flags) {
        return stub(CheckResult.class, "getReport", stub(Report.class, "getFlags", Arrays.asList(flags)),
                "getReportUri", URI.create("http://localhost:8031/reports/1_report.xml"));
    }

    private static ClientSettings clientSettings() {
        return stub(ClientSettings.class);
    }

    private static CachedPrivileges privileges() throws Exception {
        // The wrapped privileges stub answers false to every boolean method.
        return new CachedPrivileges(stub(Privileges.class));
    }

    private GuiCheckController createGuiCheckController() {
        final BelrotiaClient client = guiFactory.createClient(guiFactory.clientInformations().create()
                .withClientName("gui-test").withVersion("1.0").withBuildNumber(1).withHostName("localhost")
                .withTrialClientSignature().build(), ApplicationStores.inMemory());
        return guiFactory.guiCheckControllers().createGuiCheckControllerWithDialogsPresenter(dialogsPresenter, client, localizer);
    }
}
