/*
 * Drives a four-column list: the tag name, then include, exclude and empty-element radio-box
 * columns. display must run first, because it builds the columns and the controller and fills the
 * rows with the provider's tags. present records the given settings and ticks the available tags
 * for the active document type. getSettings writes the current ticks back into that same settings
 * object and returns it, so the entries for other document types pass through unchanged.
 */
package com.belrotia.javasdk.gui.extensions.filter;

import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.FilterExtensionSettings;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.dialogs.handler.controller.Column;
import com.belrotia.javasdk.gui.dialogs.handler.controller.ListController;
import com.belrotia.javasdk.gui.dialogs.handler.controller.MultiColumnListController;
import com.belrotia.javasdk.gui.extensions.ExtensionPresenter;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows the tags of the active document type, each one included, excluded or an empty element.
 */
class FilterExtensionPresenter implements ExtensionPresenter<FilterExtensionView, FilterExtensionSettings> {

    private final TagListProvider tagListProvider;
    private final Localizer localizer;
    private MultiColumnListController<Tag> filterTagsController;
    private Column includeColumn;
    private Column excludeColumn;
    private Column emptyElementsColumn;
    /**
     * Starts as FilterExtensionSettings.NULL and is replaced by present. getSettings writes into
     * whichever object this field holds.
     */
    private FilterExtensionSettings filterExtensionSettings = FilterExtensionSettings.NULL;

    FilterExtensionPresenter(final TagListProvider tagListProvider, final Localizer localizer) {
        Preconditions.checkNotNull(tagListProvider, "tagListProvider should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        this.tagListProvider = tagListProvider;
        this.localizer = localizer;
    }

    @Override
    public void display(final FilterExtensionView view) {
        Preconditions.checkNotNull(view, "view should not be null");
        // The column objects are kept in fields because selections are later set and read by
        // passing these same instances to the controller.
        includeColumn = new Column(Identifier.FilterTags_Include.toString(localizer), Column.ColumnType.BooleanRadioBoxes);
        excludeColumn = new Column(Identifier.FilterTags_Exclude.toString(localizer), Column.ColumnType.BooleanRadioBoxes);
        emptyElementsColumn = new Column(Identifier.FilterTags_EmptyElements.toString(localizer),
                Column.ColumnType.BooleanRadioBoxes);
        // Rows show each tag's display name. The first column is plain text, since the
        // one-argument Column constructor defaults to the String type.
        filterTagsController = new MultiColumnListController<Tag>(new ListController.ItemRenderer<Tag>() {

            @Override
            public String render(final Tag item) {
                return item.getDisplayName();
            }

        }, view.getFilterListHandler(), true, new Column(Identifier.SegmentationTags_Items.toString(localizer)),
                includeColumn, excludeColumn, emptyElementsColumn);

        filterTagsController.setValues(tagListProvider.provideTags());
        view.getDocumentTypeIdentifierInfoTextHandler().setText(tagListProvider.getDocumentType().getFriendlyName());
    }

    @Override
    public void present(final FilterExtensionSettings settings, final Privileges privileges) {
        Preconditions.checkNotNull(settings, "settings should not be null");
        this.filterExtensionSettings = settings;
        // With FilterExtensionSettingsImpl, this lookup adds an empty entry for the document type
        // when none exists.
        final FilterExtensionSettings.DocumentTypeFilterSettings filterSettings = getDocumentTypeFilterSettings();
        // Stored selections are narrowed to the tags the provider lists now. For example, a stored
        // include of {a, b} with available tags {b, c} ticks only b.
        final Set<Tag> availableTags = tagListProvider.provideTags();
        filterTagsController.setSelectedValues(includeColumn, retain(availableTags, filterSettings.getInclude()));
        filterTagsController.setSelectedValues(excludeColumn, retain(availableTags, filterSettings.getExclude()));
        filterTagsController.setSelectedValues(emptyElementsColumn, retain(availableTags, filterSettings.getEmptyElements()));
    }

    @Override
    public FilterExtensionSettings getSettings() {
        // The object returned here is the one held in filterExtensionSettings, so the with calls
        // change it in place. A stored tag that present filtered out is lost, because each set is
        // replaced by the controller's selection.
        getDocumentTypeFilterSettings()
                .withInclude(filterTagsController.getSelectedValues(includeColumn))
                .withExclude(filterTagsController.getSelectedValues(excludeColumn))
                .withEmptyElements(filterTagsController.getSelectedValues(emptyElementsColumn));
        return filterExtensionSettings;
    }

    private FilterExtensionSettings.DocumentTypeFilterSettings getDocumentTypeFilterSettings() {
        final DocumentTypeIdentifier documentType = tagListProvider.getDocumentType();
        // Keyed by the provider's current document type, so present and getSettings act on the
        // same entry only while that type stays the same.
        return filterExtensionSettings.getFilterSettings(documentType);
    }

    private static Set<Tag> retain(final Set<Tag> availableTags, final Set<Tag> selectedTags) {
        // Copies first, so retainAll changes neither the provider's set nor the stored settings.
        final Set<Tag> tags = new HashSet<Tag>(availableTags);
        tags.retainAll(selectedTags);
        return tags;
    }
}
