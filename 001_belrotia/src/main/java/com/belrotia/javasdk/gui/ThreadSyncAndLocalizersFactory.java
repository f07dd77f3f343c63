/*
 * Builds a ThreadSyncWrapperAndLocalizationSetter from a localizer and a task manager. The
 * constructor is protected, so factory instances come from subclasses or from this package.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.localization.Localizer;

public class ThreadSyncAndLocalizersFactory {

    protected ThreadSyncAndLocalizersFactory() {
    }

    public ThreadSyncWrapperAndLocalizationSetter create(Localizer localizer, TaskManager taskManager) {
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        Preconditions.checkNotNull(taskManager, "taskManager should not be null");
        // Both arguments are checked first. The empty braces create an anonymous subclass, and
        // each call returns a new instance.
        ThreadSyncWrapperAndLocalizationSetter wrapper = new ThreadSyncWrapperAndLocalizationSetter(taskManager, localizer) {
        };
        return wrapper;
    }
}
