/*
 * Process-wide holder of sync progress, shared through the single INSTANCE. It holds current and
 * pending statuses, an error and a warning, timing fields, event records and a short history of
 * motion samples. The two status setters log the new value and record the time whenever the status
 * becomes WAITING_FOR_NETWORK. The other setters only store their value.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;

public class SyncState {
    /**
     * Created when the class loads. getInstance returns this same object every time.
     */
    public static final SyncState INSTANCE = new SyncState();

    public ResultStatus pendingState = ResultStatus.NOT_COMPLETED;
    public ResultStatus state = ResultStatus.NOT_COMPLETED;
    public Exception error = null;
    public Exception warning = null;
    public List<EventRecord2> entries;
    /**
     * Set only by setPendingState on entering WAITING_FOR_NETWORK, and kept through later states,
     * so it holds the time of the last such entry.
     */
    public Long pendingSince;
    public Long startTime = null;
    public Long endTime = null;
    /**
     * Set only by setState on entering WAITING_FOR_NETWORK, and kept through later states, so it
     * holds the time of the last such entry.
     */
    public Long stateSince;
    /**
     * Final and never replaced. getHistory returns this live list, so changes made through it
     * affect the history.
     */
    public final List<MotionSample> history = new ArrayList<>();

    public static SyncState getInstance() {
        return INSTANCE;
    }

    public Long getStateSince() {
        return stateSince;
    }

    public List<MotionSample> getHistory() {
        return history;
    }

    public void setState(ResultStatus state) {
        this.state = state;
        // state must not be null, because name() is called on it before the comparison.
        Log2.logTrace("#RM02#" + this.state.name());
        if (this.state == ResultStatus.WAITING_FOR_NETWORK) {
            this.stateSince = System.currentTimeMillis();
        }
    }

    // Keeps only the five most recent entries.
    public void addHistory(MotionSample item) {
        // With five samples held, a sixth removes index 0, the oldest, and the size stays at 5.
        // The test is for exactly 5, so a list grown past five through getHistory is not trimmed
        // here.
        if (history.size() == 5) {
            history.remove(0);
        }
        history.add(item);
    }

    public void setWarning(Exception warning) {
        this.warning = warning;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEntries(List<EventRecord2> entries) {
        this.entries = entries;
    }

    public Exception getError() {
        return error;
    }

    public Exception getWarning() {
        return warning;
    }

    public ResultStatus getState() {
        return state;
    }

    public Long getPendingSince() {
        return pendingSince;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setPendingState(ResultStatus pendingState) {
        this.pendingState = pendingState;
        Log2.logTrace("#RM01#" + this.pendingState.name());
        // Same timestamp rule as setState, stored in pendingSince.
        if( this.pendingState == ResultStatus.WAITING_FOR_NETWORK) {
            this.pendingSince = System.currentTimeMillis();
        }
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public ResultStatus getPendingState() {
        return pendingState;
    }

    public List<EventRecord2> getEntries() {
        return entries;
    }

}
