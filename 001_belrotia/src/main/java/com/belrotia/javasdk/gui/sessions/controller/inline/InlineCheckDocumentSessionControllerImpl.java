/*
 * Runs one inline-check session: it tracks which marking is active, repaints markings through the
 * InlineCheckCallback, builds and shows context menus, steps between flags and starts rechecks.
 * The MarkingController holds the mapping between keys and flags. On every repaint, the keys of
 * the active key's highest-priority flag are coloured ACTIVE and the other keys are coloured by
 * their flags' type. Step mode and the step-mode menu position are kept in the ClientSettingsStore
 * and are read from it on every query instead of being cached here. The inner listeners wrap the
 * GUI update, so context-menu commands can re-activate or advance the marking before the GUI
 * refreshes.
 */
package com.belrotia.javasdk.gui.sessions.controller.inline;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ContextMenuPresenter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.GuiUpdateListener;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.MarkingController;
import com.belrotia.javasdk.gui.checking.inline.PrepareRecheckCallback;
import com.belrotia.javasdk.gui.commands.factories.ContextMenuCommandListFactory;
import com.belrotia.javasdk.gui.commands.handler.IgnoreFlagCommandClickHandler;
import com.belrotia.javasdk.gui.commands.handler.IgnoreMarkingClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxButtons;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxIcon;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.sessions.controller.AbstractDocumentSessionController;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsFactory;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettingsFactory;
import com.belrotia.javasdk.gui.storage.client.ClientSettingsStore;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;

class InlineCheckDocumentSessionControllerImpl extends AbstractDocumentSessionController implements InlineCheckDocumentSessionController {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(InlineCheckDocumentSessionControllerImpl.class);
    private final ContextMenuCommandListFactory commandFactory;
    private final ContextMenuPresenter contextMenuPresenter;
    private final InlineCheckCallback inlineCheckCallback;
    private final MarkingColorProvider flagColorProvider;
    private final MarkingController markingController;
    /**
     * Starts as Key.NULL, meaning no marking has been activated yet.
     */
    private Key activeKey = Key.NULL;
    private boolean isMarkingsDisplayed = true;
    private final GuiCheckController guiCheckController;
    private final MessageBoxDialogPresenter messageBoxPresenter;
    private final Localizer localizer;
    private final ClientSettingsStore clientSettingsStore;

    InlineCheckDocumentSessionControllerImpl(MarkingController markingController,
                                             ContextMenuCommandListFactory commandFactory,
                                             ContextMenuPresenter contextMenuPresenter,
                                             InlineCheckCallback inlineCheckCallback,
                                             MarkingColorProvider flagColorProvider,
                                             WebPagePresenter webPagePresenter, CheckResult checkResult,
                                             GuiCheckController guiCheckController,
                                             MessageBoxDialogPresenter messageBoxPresenter,
                                             Localizer localizer,
                                             ClientSettingsStore clientSettingsStore) {

        super(webPagePresenter, checkResult);
        Preconditions.checkNotNull(markingController, "markingController should not be null");
        Preconditions.checkNotNull(commandFactory, "commandFactory should not be null");
        Preconditions.checkNotNull(contextMenuPresenter, "contextMenuPresenter should not be null");
        Preconditions.checkNotNull(inlineCheckCallback, "inlineCheckCallback should not be null");
        Preconditions.checkNotNull(flagColorProvider, "flagColorProvider should not be null");
        Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");
        Preconditions.checkNotNull(checkResult, "checkResult should not be null");
        Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
        Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");


        this.markingController = markingController;
        this.commandFactory = commandFactory;
        this.contextMenuPresenter = contextMenuPresenter;
        this.inlineCheckCallback = inlineCheckCallback;
        this.flagColorProvider = flagColorProvider;
        this.guiCheckController = guiCheckController;
        this.messageBoxPresenter = messageBoxPresenter;
        this.localizer = localizer;
        this.clientSettingsStore = clientSettingsStore;
    }

    @Override
    public List<Command> setActiveMarkingAndGetCommands(Key key, GuiUpdateListener guiUpdateListener) {
        // The active key is switched and repainted before the null and containment checks, so a
        // null or unknown key still replaces the previous active key before an empty list is
        // returned.
        setActiveKeyAndUpdateMarking(key);
        if (key == null) {
            return Collections.emptyList();
        }
        if (!markingController.containsKey(key)) {
            return Collections.emptyList();
        }
        // The three wrappers of the same GUI listener differ only in what runs before the update:
        // nothing; in step mode, re-activating the active key or stepping on if it is gone; in
        // step mode, stepping to the next marking. This controller is passed as well, so commands
        // can act back on the session.
        return commandFactory.create(markingController.getFlagsForKey(key), key, new GuiControllerUpdateListener(guiUpdateListener), new ReshowMenuAndGuiControllerUpdateListener(guiUpdateListener), new StepNextOnStepModeAndGuiControllerUpdateListener(guiUpdateListener), this);
    }

    /**
     * Collects the keys that share the old active key's top-priority flag before activeKey
     * changes, because after the assignment they could no longer be looked up. The old and new
     * groups are then combined through SetFactory.symmetricDifference and handed to
     * updateMarkings, which colours the new group ACTIVE.
     */
    private void setActiveKeyAndUpdateMarking(Key key) {
        Set<Key> oldKeys = markingController.getKeysForFlag(markingController.getMaxPriorityFlag(activeKey));
        activeKey = key;
        Set<Key> activeKeys = markingController.getKeysForFlag(markingController.getMaxPriorityFlag(key));
        updateMarkings(SetFactory.symmetricDifference(oldKeys, activeKeys));
    }

    @Override
    public void setActiveMarkingAndShowPopup(Area locationOnScreen, Key key, GuiUpdateListener guiUpdateListener) {
        Preconditions.checkNotNull(locationOnScreen, "locationOnScreen should not be null");
        Preconditions.checkNotNull(guiUpdateListener, "guiContext should not be null");
        List<Command> commands = setActiveMarkingAndGetCommands(key, guiUpdateListener);
        // An empty list comes from a null key, a key the marking controller lacks or a list
        // factory that yields nothing; no menu is shown then, but the active key has already
        // changed.
        if (commands.size() == 0) {
            return;
        }
        contextMenuPresenter.presentContextMenu(commands, getContextMenuPosition(locationOnScreen));
    }

    private Area getContextMenuPosition(Area locationOnScreen) {
        // In step mode the menu opens at the position stored in the plugin settings instead of at
        // the marking, so it stays in one place while stepping.
        if (isStepMode()) {
            return getPluginSettings().getContextMenuPosition();
        }
        return locationOnScreen;
    }

    @Override
    public void step(MarkingNavigator.Direction direction) {
        Preconditions.checkNotNull(direction, "direction should not be null");
        // Does not change activeKey itself; it hands the chosen key to
        // inlineCheckCallback.onActivate, and hands over Key.NULL when getNextKey finds nothing.
        inlineCheckCallback.onActivate(getNextKey(direction));
    }

    /**
     * Walks from the cursor position in the given direction to the first key that has a flag the
     * active key lacks. Keys whose flags are all already on the active key are skipped, and so is
     * a key with no flags. Example: the active key A has {f1}; the cursor yields B with {f1},
     * which is skipped, then C with {f2}, which is returned. The walk makes at most
     * getKeys().size() moves. Getting back to activeKey returns activeKey, and using up the moves
     * returns Key.NULL.
     */
    private Key getNextKey(MarkingNavigator.Direction direction) {
        Set<Flag> activeFlags = markingController.getFlagsForKey(activeKey);
        Key nextKey = inlineCheckCallback.getKeyFromCursor(direction);
        for (int i = 0; i < markingController.getKeys().size(); i++) {
            Set<Flag> nextFlags = markingController.getFlagsForKey(nextKey);
            if (!activeFlags.containsAll(nextFlags)) {
                return nextKey;
            }
            nextKey = inlineCheckCallback.getKey(nextKey, direction);
            if (activeKey.equals(nextKey)) {
                return activeKey;
            }
        }
        // Reached only when neither a new flag nor activeKey turned up within the allowed number
        // of moves.
        log.warn("could not find next flag - flags have been deleted outside sdk: canceling");
        return Key.NULL;
    }

    @Override
    public int getMarkingCount() {
        // Counts the marking controller's flags rather than its keys.
        return markingController.getFlags().size();
    }

    @Override
    public boolean wasMarked() {
        return true;
    }

    @Override
    public void recheckSelection(final PrepareRecheckCallback recheckCallback) {
        Preconditions.checkNotNull(recheckCallback, "recheckCallback should not be null");
        // With no selection, the user is first asked whether to recheck the whole document, and
        // the empty onCancel means declining changes nothing; with a selection, the recheck starts
        // at once.
        testIfRecheckShouldBePerformed(recheckCallback,
                new OkCancelDialogCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOk() {
                        // The recheck never shows options and always shows results. Its result
                        // callback is a MergingRecheckInlineCheckCallback built from this
                        // session's callback and this controller.
                        guiCheckController.checkInLine(ShowOptionsStrategy.Never, ShowResultStrategy.Always, new PrepareCheckCallback() {
                            @Override
                            public void removeMarkings() {
                                // Keys go into a HashSet, so duplicates are dropped. All related
                                // flags are gathered before any handler runs, so ignoring one flag
                                // cannot change which flags are found for later keys, and a flag
                                // spanning several selected keys is handled once.
                                HashSet<Key> selectionKeys = SetFactory.newHashSet(recheckCallback.getSelectionKeys());
                                Set<Flag> relatedFlags = SetFactory.newHashSet();
                                for (Key key : selectionKeys) {
                                    relatedFlags.addAll(markingController.getFlagsForKey(key));
                                }
                                for (Flag flag : relatedFlags) {
                                    IgnoreFlagCommandClickHandler ignoreFlag = new IgnoreFlagCommandClickHandler(flag, InlineCheckDocumentSessionControllerImpl.this);
                                    ignoreFlag.onClick();
                                }

                            }

                            @Override
                            public CheckInformation extractCheckInformation(BelrotiaFactory factory, ClientSettings clientSettings, CheckCapabilities checkCapabilities) {
                                Preconditions.checkNotNull(factory, "factory should not be null");
                                Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
                                Preconditions.checkNotNull(checkCapabilities, "serverConfiguration should not be null");
                                CheckInformation recheckInformation = recheckCallback.extractRecheckInformation(factory, clientSettings, checkCapabilities);
                                Preconditions.checkNotNull(recheckInformation, "recheckInformation should not be null");
                                return recheckInformation;
                            }
                        }, new MergingRecheckInlineCheckCallback(inlineCheckCallback, InlineCheckDocumentSessionControllerImpl.this));
                    }
                }
        );
    }

    /**
     * Calls callback.onOk directly when there is a selection; otherwise the callback is handed to
     * the yes/no message box.
     */
    private void testIfRecheckShouldBePerformed(PrepareRecheckCallback recheckCallback, OkCancelDialogCallback callback) {
        if (!recheckCallback.hasSelection()) {
            messageBoxPresenter.presentMessageBoxDialog(new MessageBoxPresenter.MessageBoxModel(Identifier.RecheckWholeDocumentQuestionTitle.toString(localizer),
                            Identifier.RecheckWholeDocumentQuestion.toString(localizer))
                            .withButtons(MessageBoxButtons.YesNo)
                            .withIcon(MessageBoxIcon.Question),
                    callback);
            return;
        }
        callback.onOk();
    }

    @Override
    public boolean isMarkingsDisplayed() {
        // Reports false whenever there are no flags, whatever the display flag holds.
        return getMarkingCount() > 0 && isMarkingsDisplayed;
    }

    @Override
    public void toggleMarkings() {
        // With no flags the toggle does nothing, so isMarkingsDisplayed never flips for an empty
        // session.
        if(getMarkingCount() == 0) {
            return;
        }
        isMarkingsDisplayed = !isMarkingsDisplayed;
        if (!isMarkingsDisplayed) {
            inlineCheckCallback.hideAndStoreMarkings();
        } else {
            inlineCheckCallback.restoreMarkings();
        }
    }

    @Override
    public void toggleStepMode() {
        ClientSettings clientSettings = getClientSettings();
        // Reads the settings once, then stores a copy of the plugin settings with step mode
        // inverted; other plugin settings are carried over from the copy.
        storeSettings(clientSettings, PluginSettingsFactory.INSTANCE.copy(clientSettings.getPluginSettings()).withStepMode(!clientSettings.getPluginSettings().isStepMode()).build());
    }


    /**
     * Replaces only the plugin settings part of the given client settings before storing the whole
     * object.
     */
    private void storeSettings(ClientSettings clientSettings, PluginSettings newPluginSettings) {
        clientSettingsStore.storeSettings(ClientSettingsFactory.INSTANCE.copy(clientSettings).withPluginSettings(newPluginSettings).build(), LocalizedCancelableProgressMonitor.NULL);
    }

    private ClientSettings getClientSettings() {
        ClientSettings clientSettings = clientSettingsStore.getSettings(LocalizedCancelableProgressMonitor.NULL);
        return clientSettings;
    }

    @Override
    public boolean isStepMode() {
        // Reads the store on every call, so getContextMenuPosition and both listeners see the
        // value stored by toggleStepMode.
        return getPluginSettings().isStepMode();
    }

    private PluginSettings getPluginSettings() {
        return clientSettingsStore.getSettings(LocalizedCancelableProgressMonitor.NULL).getPluginSettings();
    }

    /**
     * In step mode it advances to the next marking before the plain GUI update; outside step mode
     * it only updates.
     */
    final class StepNextOnStepModeAndGuiControllerUpdateListener extends GuiControllerUpdateListener {

        private StepNextOnStepModeAndGuiControllerUpdateListener(GuiUpdateListener guiUpdateListener) {
            super(guiUpdateListener);
        }

        @Override
        public void onEvent() {
            if (isStepMode()) {
                step(MarkingNavigator.Direction.Next);
            }
            super.onEvent();
        }
    }

    /**
     * In step mode it re-activates the active key while the marking controller still contains it,
     * or otherwise steps to the next marking; the GUI update follows in both cases.
     */
    final class ReshowMenuAndGuiControllerUpdateListener extends GuiControllerUpdateListener {

        public ReshowMenuAndGuiControllerUpdateListener(GuiUpdateListener guiUpdateListener) {
            super(guiUpdateListener);
        }

        @Override
        public void onEvent() {
            if (isStepMode()) {
                if (markingController.containsKey(activeKey)) {
                    inlineCheckCallback.onActivate(activeKey);
                } else {
                    step(MarkingNavigator.Direction.Next);
                }
            }
            super.onEvent();
        }
    }

    /**
     * Takes only the other controller's MarkingController and merges it into this session's
     * MarkingController.
     */
    void merge(final InlineCheckDocumentSessionController recheckCheckControllerCallback) {
        Preconditions.checkNotNull(recheckCheckControllerCallback, "recheckCheckControllerCallback should not be null");
        markingController.merge(recheckCheckControllerCallback.getMarkingController());
    }

    @Override
    public MarkingController getMarkingController() {
        return markingController;
    }

    @Override
    public boolean isSupportsStepMode() {
        return true;
    }

    @Override
    public void setContextMenuPositionForStepMode(Area position) {
        // Stores the position that getContextMenuPosition uses in step mode, writing it through a
        // copy of the plugin settings as toggleStepMode does.
        Preconditions.checkNotNull(position, "position should not be null");
        ClientSettings clientSettings = getClientSettings();
        storeSettings(clientSettings, PluginSettingsFactory.INSTANCE.copy(clientSettings.getPluginSettings()).withContextMenuPosition(position).build());
    }

    @Override
    public void updateMarkings(Set<Key> keys) {
        // The active group is computed once per call, not once per key. Each key is then removed
        // if it has no flags left, coloured ACTIVE if it shares the active key's top-priority
        // flag, and otherwise coloured by the type its flags map to.
        Preconditions.checkNotNull(keys, "keys should not be null");
        Set<Key> activeKeys = markingController.getKeysForFlag(markingController.getMaxPriorityFlag(activeKey));
        for (Key key : keys) {
            updateMarking(key, activeKeys);
        }
    }

    private void updateMarking(Key key, Set<Key> activeKeys) {
        Set<Flag> flagsForKey = markingController.getFlagsForKey(key);
        if (flagsForKey.isEmpty()) {
            inlineCheckCallback.removeMarking(key);
            return;
        }

        // ACTIVE takes precedence over the type the key's own flags would give.
        if (activeKeys.contains(key)) {
            reColor(key, MarkingType.ACTIVE);
            return;
        }

        reColor(key, MarkingType.getMarkingTypeForFlags(flagsForKey));
    }

    private void reColor(Key key, MarkingType markingType) {
        inlineCheckCallback.reColor(key, flagColorProvider.provideColor(markingType), markingType);
    }

    @Override
    public InlineCheckCallback getInlineCheckCallback() {
        return inlineCheckCallback;
    }

    @Override
    public void onEdit(Key key) {
        // All flags on the edited key are handled at once through IgnoreMarkingClickHandler, and a
        // key without flags passes an empty set.
        Preconditions.checkNotNull(key, "key should not be null");
        Set<Flag> flags = markingController.getFlagsForKey(key);
        IgnoreMarkingClickHandler ignoreMarkingClickHandler = new IgnoreMarkingClickHandler(flags, this);
        ignoreMarkingClickHandler.onClick();
    }

    @Override
    public void removeAllMarkings() {
        // Markings are removed through the callback before the controller is cleared, since
        // clearing it first would leave no keys to iterate.
        for(Key key : markingController.getKeys()) {
            inlineCheckCallback.removeMarking(key);
        }
        markingController.clear();
    }

    @Override
    public String toString() {
        // Combines the report URI from the base class with the marking controller's own string
        // form.
        return "ICDSC [" + getReportUri() + ", " + markingController + "]";
    }

}
