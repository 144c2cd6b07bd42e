package io.codevo.misalix.octopus.internal;

import android.os.Debug;

/**
 * Measures this thread's CPU time over a fixed busy loop.
 */
public class CpuTimeCheck extends BaseProcessCheck {

    @Override
    public String getId() {
        return (String) IdKeys.thirdKey.decrypt();
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ProcessCheckResult> listener) {
        // measures the thread CPU time spent on a fixed busy loop
        long initialValue = Debug.threadCpuTimeNanos();
        long difference = 0;
        int itCount = 0;
        do {
            int iit = 0;
            while (iit < 1000000) {
                iit++;
            }
            long newValue = Debug.threadCpuTimeNanos();
            difference = newValue - initialValue;
            itCount++;
        } while (itCount < 1);
        long timeSpent = difference;
        // The threshold is 10,000,000 ns, or 10 ms. Less than that gives the default result; 10 ms
        // or more gives a false verdict with ANY.
        if (timeSpent < 10000000L) {
            listener.onResult(defaultResult());
            return;
        }
        listener.onResult(new ProcessCheckResult(false, ProcessCheckResult.ProcessVerdict.ANY));
    }
}
