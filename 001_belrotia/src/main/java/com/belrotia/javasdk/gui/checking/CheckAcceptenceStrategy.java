/*
 * Tracks a patience budget in milliseconds that decides whether another comparative check may
 * start. Each check's duration is taken from the balance, and idle time refills it in proportion,
 * up to a cap. Callers pass the current time into every method and must pair each
 * comparitiveCheckStarted with a comparitiveCheckFinished. They should ask isAccepted before
 * starting a check. The class has no locking of its own, and INSTANCE is one shared object.
 */
package com.belrotia.javasdk.gui.checking;

import com.belrotia.javasdk.api.validation.Preconditions;

public class CheckAcceptenceStrategy {

    public interface PatienceConfiguration {
        int getMaximumPatienceTime();

        int getPatienceRechargeTime();
    }

    /**
     * The defaults cap patience at 2000 ms and refill it from empty to full over 10000 ms.
     */
    private static final PatienceConfiguration DEFAULT_CONFIGURATION = new PatienceConfiguration() {
        @Override
        public int getPatienceRechargeTime() {
            return 10000;
        }

        @Override
        public int getMaximumPatienceTime() {
            return 2000;
        }
    };

    public static final CheckAcceptenceStrategy INSTANCE = new CheckAcceptenceStrategy(DEFAULT_CONFIGURATION);

    private final PatienceConfiguration configuration;
    private long patienceBalance = 0;
    private long lastCalculationTime = 0;
    private long startTime = 0;
    private boolean isChecking = false;

    CheckAcceptenceStrategy(PatienceConfiguration configuration) {
        Preconditions.checkNotNull(configuration, "configuration should not be null");
        this.configuration = configuration;
        // The balance starts full, so the first check is accepted at once.
        patienceBalance = configuration.getMaximumPatienceTime();
    }

    public void comparitiveCheckStarted(long currentTime) {
        Preconditions.checkState(!isChecking, "check started while running check");
        recalculate(currentTime);
        startTime = currentTime;
        isChecking = true;
    }

    public void comparitiveCheckFinished(long currentTime) {
        Preconditions.checkState(isChecking, "check finished without check start");

        final long duration = currentTime - startTime;

        // A long check can push the balance below zero, and isAccepted then stays false until
        // recalculate refills it above zero.
        patienceBalance -= duration;
        lastCalculationTime = currentTime;

        isChecking = false;
    }

    public boolean isAccepted(long currentTime)
    {
        if (isChecking) {
            return false;
        }

        recalculate(currentTime);
        return getBalance() > 0;
    }

    private void recalculate(long currentTime) {

        // The refill is proportional and capped. With a balance of -500 and 5000 ms elapsed,
        // 2000*5000/10000 adds 1000, giving 500. Because lastCalculationTime starts at 0, the
        // first call with a wall-clock time fills the balance straight to the cap.
        patienceBalance = Math.min(configuration.getMaximumPatienceTime(),
                patienceBalance + (configuration.getMaximumPatienceTime() * (currentTime - lastCalculationTime)) / configuration.getPatienceRechargeTime());

        lastCalculationTime = currentTime;
    }

    long getBalance() {
        return patienceBalance;
    }

    @Override
    public String toString() {
        return "CheckAcceptenceStrategy [patienceBalance=" + patienceBalance + ", lastCalculationTime=" + lastCalculationTime + ", startTime=" + startTime +
                ", isChecking=" + isChecking + ", RefreshTime=" + configuration.getPatienceRechargeTime() + ", MaximumCheckAcceptenceSpan="
                + configuration.getMaximumPatienceTime() + "]";
    }

}
