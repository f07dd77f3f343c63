package com.belrotia.javasdk.gui.dialogs.progress;

import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.ProgressHandler;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class ProgressMonitorProgressHandlerAdapterTest {

    /** The UI thread handles a click on Cancel while the checking thread waits for it to show a tick. */
    @Test(timeout = 5000)
    public void cancelIsTakenWhileATickWaitsForTheUiThread() throws Exception {
        final MemoryButtonHandler cancel = MemoryHandlerFactory.INSTANCE.createButtonHandler();
        final CountDownLatch ticking = new CountDownLatch(1);
        final CountDownLatch clicked = new CountDownLatch(1);
        // setValue blocks the checking thread inside tick until the click has been handled, as the
        // UI thread would.
        final CancelableProgressMonitor monitor = new ProgressMonitorProgressHandlerAdapter(new ProgressHandler() {
            @Override
            public void setValue(int value) {
                ticking.countDown();
                try {
                    clicked.await(); // the UI thread shows the tick once it has handled the click
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void setText(String text) {
            }
        }, cancel);
        // tick runs on its own thread because its handler blocks.
        final Thread checking = new Thread(() -> monitor.tick(50));
        checking.start();
        ticking.await();

        // The click lands while tick is still blocked in the handler; the cancel must not be lost
        // or overwritten when tick returns.
        cancel.click();
        clicked.countDown();
        checking.join();
        assertTrue(monitor.isCanceled());
    }
}
