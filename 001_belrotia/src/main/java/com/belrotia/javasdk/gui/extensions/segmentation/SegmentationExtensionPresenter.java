/*
 * Shows the segmentation settings of one document type as a list of tags with three radio-box
 * columns: sentence break, no break and parenthetic. display(view) must run first. It stores the
 * view, builds the columns and list controller in bind(), then fills the rows from the
 * TagListProvider and shows the document type's friendly name. present() marks, in each column,
 * the tags that are both available and listed in the settings for the provider's document type,
 * then sets whether the list can be edited from privileges. getSettings() passes the current
 * column selections to that document type's entry in the held settings and returns the held
 * object.
 */
package com.belrotia.javasdk.gui.extensions.segmentation;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.SegmentationExtensionSettings;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.dialogs.handler.controller.Column;
import com.belrotia.javasdk.gui.dialogs.handler.controller.ListController;
import com.belrotia.javasdk.gui.dialogs.handler.controller.MultiColumnListController;
import com.belrotia.javasdk.gui.extensions.ExtensionPresenter;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Set;

import org.apache.commons.logging.Log;

public class SegmentationExtensionPresenter implements ExtensionPresenter<SegmentationExtensionView, SegmentationExtensionSettings> {

    /**
     * Null until display(view) runs, and bind() and the private display() both dereference it.
     */
    private SegmentationExtensionView view;

    private final TagListProvider tagListProvider;
    /**
     * Created in bind(), so present(), getSettings() and mapSelectedValuesToDisplayNames() need
     * display(view) to have run first.
     */
    private MultiColumnListController<Tag> segmentationTagsController;
    /**
     * The three column objects are kept as keys to read and set the selections of each column.
     */
    private Column sentenceBreakColumn;
    private Column noBreakColumn;
    private Column parentheticColumn;

    private final Localizer localizer;

    /**
     * Looks up a fresh logger from the factory on each call. It is only used when reading
     * privileges fails.
     */
    private Log getLoger() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(getClass());
    }


    /**
     * Starts as SegmentationExtensionSettings.NULL until present() replaces it. getSettings()
     * reads from whatever is held at that moment.
     */
    private SegmentationExtensionSettings segmentationExtensionSettings = SegmentationExtensionSettings.NULL;

    /**
     * Both dependencies are checked here, so the rest of the class can use them without null
     * checks.
     */
    protected SegmentationExtensionPresenter(TagListProvider tagListProvider, Localizer localizer) {

        Preconditions.checkNotNull(tagListProvider, "tagListProvider should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");


        this.tagListProvider = tagListProvider;
        this.localizer = localizer;
    }

    @Override
    public void display(SegmentationExtensionView segmentationViewExtension) {
        Preconditions.checkNotNull(segmentationViewExtension, "segmentationViewExtension should not be null");

        this.view = segmentationViewExtension;
        // bind() must come before display(), because display() calls setValues on the controller
        // that bind() creates.
        bind();
        display();
    }


    private void display() {

        Preconditions.checkNotNull(tagListProvider, "tagListProvider should not be null");
        DocumentTypeIdentifier documentType = tagListProvider.getDocumentType();
        // A null document type or tag set from the provider fails here, before the list is
        // touched.
        Preconditions.checkNotNull(documentType, "tagListProvider.getDocumentType() should not be null");
        Set<Tag> tags = tagListProvider.provideTags();
        Preconditions.checkNotNull(tags, "tagListProvider.provideTags() should not be null");
        // Fills the rows with all provided tags. Which boxes are ticked is set later, by
        // present().
        segmentationTagsController.setValues(tags);
        view.getDocumentTypeIdentifierInfoTextHandler().setText(documentType.getFriendlyName());

    }

    private void bind() {
        // The name column uses the default column type; the three columns below hold the boolean
        // radio boxes.
        Column nameColumn = new Column(Identifier.SegmentationTags_Items.toString(localizer));

        sentenceBreakColumn = new Column(Identifier.SegmentationTags_SentenceBreak.toString(localizer), Column.ColumnType.BooleanRadioBoxes);
        noBreakColumn = new Column(Identifier.SegmentationTags_NoBreak.toString(localizer), Column.ColumnType.BooleanRadioBoxes);
        parentheticColumn = new Column(Identifier.SegmentationTags_Parenthetic.toString(localizer), Column.ColumnType.BooleanRadioBoxes);

        // The renderer labels each row with the tag's display name and rejects a null tag.
        segmentationTagsController = new MultiColumnListController<Tag>(new ListController.ItemRenderer<Tag>() {

            @Override
            public String render(Tag item) {
                Preconditions.checkNotNull(item, "item should not be null");
                return item.getDisplayName();
            }

        }, view.getSegmentationListHandler(), true, nameColumn, sentenceBreakColumn, noBreakColumn, parentheticColumn);


    }


    @Override
    public void present(SegmentationExtensionSettings segmentationExtensionSettings, Privileges privileges) {
        this.segmentationExtensionSettings = segmentationExtensionSettings;

        DocumentTypeIdentifier documentType = tagListProvider.getDocumentType();
        Preconditions.checkNotNull(segmentationExtensionSettings, "segmentationExtensionSettings should not be null");
        // Looks up the entry for the provider's document type. In
        // SegmentationExtensionSettingsImpl, a type with no match gets a new empty entry, which is
        // stored and returned.
        SegmentationExtensionSettings.DocumentTypeSegmentationSettings documentSegmentationSettings = segmentationExtensionSettings.getSegmentationSettings(documentType);


        Set<Tag> availableTags = tagListProvider.provideTags();
        // Only tags that are rows in the list can be ticked, so the settings are cut down to the
        // available tags first.
        mapSelectedValuesToDisplayNames(availableTags, documentSegmentationSettings);

        // If reading the privilege throws AuthorizationFailedException, the failure is logged at
        // debug level and the controller's enabled state stays as it was.
        try {
            segmentationTagsController.setEnabled(privileges.hasEditPluginSegmentation());
        } catch (AuthorizationFailedException e) {
            getLoger().debug("faild to get privilege", e);
        }
    }

    @Override
    public SegmentationExtensionSettings getSettings() {
        // Uses the same document type lookup as present(), so the selections land in the entry
        // that present() read from.
        DocumentTypeIdentifier documentType = tagListProvider.getDocumentType();
        SegmentationExtensionSettings.DocumentTypeSegmentationSettings documentSegmentationSettings = segmentationExtensionSettings
                .getSegmentationSettings(documentType);


        // Each column's selected tags go to the matching with* method, one column per line.
        documentSegmentationSettings.withSentenceBreak(segmentationTagsController.getSelectedValues(sentenceBreakColumn));
        documentSegmentationSettings.withNoBreak(segmentationTagsController.getSelectedValues(noBreakColumn));
        documentSegmentationSettings.withParenthetic(segmentationTagsController.getSelectedValues(parentheticColumn));

        return segmentationExtensionSettings;
    }

    /**
     * Example: available {a, b, c} and sentence-break settings {b, d} tick only b in the
     * sentence-break column. d is dropped because it has no row.
     */
    void mapSelectedValuesToDisplayNames(Set<Tag> availableTags, SegmentationExtensionSettings.DocumentTypeSegmentationSettings documentSegmentationSettings) {

        // Three separate copies are needed because retainAll changes the set it is called on. With
        // one shared set, all three filters would pile up on it.
        Set<Tag> sentenceBreakTags = SetFactory.copyOf(availableTags);
        Set<Tag> noBreakTags = SetFactory.copyOf(availableTags);
        Set<Tag> parentheticTags = SetFactory.copyOf(availableTags);

        Set<Tag> sentenceBreakFromSettings = documentSegmentationSettings.getSentenceBreak();
        sentenceBreakTags.retainAll(sentenceBreakFromSettings);
        Set<Tag> noBreakFromSettings = documentSegmentationSettings.getNoBreak();
        noBreakTags.retainAll(noBreakFromSettings);
        Set<Tag> parentheticFromSettings = documentSegmentationSettings.getParenthetic();
        parentheticTags.retainAll(parentheticFromSettings);

        segmentationTagsController.setSelectedValues(sentenceBreakColumn, sentenceBreakTags);
        segmentationTagsController.setSelectedValues(noBreakColumn, noBreakTags);
        segmentationTagsController.setSelectedValues(parentheticColumn, parentheticTags);
    }


}
