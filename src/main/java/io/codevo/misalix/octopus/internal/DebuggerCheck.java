/*
 * Every 30 seconds, reports a failing ProcessCheckResult with verdict APP when a debugger is
 * attached or the process is waiting for one, and otherwise passes the default result.
 */
package io.codevo.misalix.octopus.internal;

import android.os.Debug;

import java.util.concurrent.TimeUnit;

// Technique: Debug.isDebuggerConnected() / waitingForDebugger()
@TaskAnnotations.PeriodicSchedule(interval = 30, timeUnit = TimeUnit.SECONDS)
public class DebuggerCheck extends DefaultResultTask {

    @Override
    public void run(SecurityCheck2.ResultCallback2<ProcessCheckResult> listener) {
        // Either condition alone is enough to report.
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            listener.onResult(new ProcessCheckResult(
                    false, ProcessCheckResult.ProcessVerdict.APP));
        } else {
            listener.onResult(defaultResult());
        }
    }

    @Override
    public String getId() {
        return (String) IdKeys.debuggerKey.decrypt();
    }
}
