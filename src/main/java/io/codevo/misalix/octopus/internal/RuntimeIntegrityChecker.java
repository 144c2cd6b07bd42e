/*
 * Turns failed check results into an IntegrityStatus of detection flags and reports each change.
 * Result ids are scanned for a code of the form CDV-SC-major-minor, and the major part picks which
 * flag to set. Flags are only set, never cleared, until reset replaces the status. After each
 * batch, the reporter and eventSink hear about it only if the status bitmask changed, and a
 * finished batch also records completed and passed. fail and markFlagged each set a single flag
 * outside that batch flow.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.runtime.RuntimeIntegrityStatus;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RuntimeIntegrityChecker implements StatusSource {

    /**
     * find is used, so the code may sit anywhere in the id; for example, "err CDV-SC-6-2" gives
     * major 6 and minor 2.
     */
    public static final Pattern CHECK_PATTERN = Pattern.compile( "CDV-SC-(\\d+)-(\\d+)" );

    public TaskCompletionSource completionSource;
    public IntegrityStatus status = new IntegrityStatus();
    public boolean completed = false;
    public boolean passed = true;
    public final IntegrityEventDispatcher reporter;
    public final RuntimeContext eventSink;

    public RuntimeIntegrityChecker(IntegrityEventDispatcher reporter, RuntimeContext eventSink ) {
        this.reporter = reporter;
        this.eventSink = eventSink;
        this.completionSource = new TaskCompletionSource();
    }

    public static RuntimeIntegrityChecker create(IntegrityEventDispatcher reporter, RuntimeContext eventSink ) {
        return new RuntimeIntegrityChecker( reporter, eventSink );
    }

    public boolean isPassed() {
        return passed;
    }

    public static class ResultCode2 {

        /**
         * Empty strings instead of null let the switch in applyResults fall to its default,
         * because switching on a null String throws.
         */
        public static final ResultCode2 EMPTY = new ResultCode2( "", "" );

        public final String major;
        public final String minor;

        public ResultCode2(String major, String minor) {
            this.major = major;
            this.minor = minor;
        }

        public static ResultCode2 empty() {
            return EMPTY;
        }

        public static String getMajor(ResultCode2 code) {
            return code.major;
        }

        public static String getMinor(ResultCode2 code) {
            return code.minor;
        }
    }

    public final ResultCode2 parseResult(OperationResult item ) {
        Matcher matcher = CHECK_PATTERN.matcher( item.getResultId() );
        if ( !matcher.find() ) {
            return ResultCode2.empty();
        }
        String major = matcher.group( 1 );
        String minor = matcher.group( 2 );
        return new ResultCode2( major, minor );
    }

    public final void notifyIfChanged(int previous, IntegrityStatus current, boolean completed ) {
        // Compares against the bitmask taken before the batch, so a batch that only sets flags
        // already set sends nothing.
        if ( current.toBitmask() != previous ) {
            reporter.notifyRuntimeStatus( current, completed );
            eventSink.publish( new StatusEvent( current, completed ) );
        }
    }

    /**
     * Merges the failed items of every group into one list and applies them as a single batch, so
     * listeners hear at most once per call.
     */
    public void handleGroups(List<CompositeCheck<FlagPayload>> reports, boolean finished ) {
        if ( CollectionUtils2.isEmpty( reports ) ) {
            return;
        }

        List<OperationResult> collected = new LinkedList<>();
        for ( CompositeCheck<FlagPayload> aggregate : reports ) {
            collected.addAll( aggregate.getFailedItems() );
        }

        // The arguments shift position: true fills applyResults' finished parameter, and this
        // method's finished fills its passed parameter.
        applyResults( collected, true, finished );
    }

    public void applyResults(List<OperationResult> items, boolean finished, boolean passed ) {
        if ( CollectionUtils2.isEmpty( items ) ) {
            // With nothing to apply, completed and passed are recorded even when finished is
            // false, and no notification is sent.
            if ( finished ) {
                completionSource.e( status );
            }

            this.completed = true;
            this.passed = passed;
            return;
        }

        // Snapshot taken before any change, so notifyIfChanged can detect a newly set flag.
        int previous = status.toBitmask();

        for ( OperationResult item : items ) {
            // Items whose payload reports busy are skipped and set no flag.
            if ( item.getPayload() != null && item.getPayload().isBusy() ) {
                continue;
            }
            ResultCode2 code = parseResult( item );
            // Example: major 3 with minor 3 sets both tamper and mock location, while major 3 with
            // minor 1 sets only tamper. A major without a case, or no code at all, changes
            // nothing.
            switch ( ResultCode2.getMajor(code) ) {
                case "3":
                    status.setTamperDetected( true );
                    if ( "3".equals( ResultCode2.getMinor(code) ) ) {
                        status.setMockLocation( true );
                    }
                    break;
                case "6":
                    status.setRootDetected( true );
                    break;
                case "1":
                    status.setEmulatorDetected( true );
                    break;
                case "4":
                    status.setDebuggerAttached( true );
                    break;
                case "2":
                    status.setHookDetected( true );
                    break;
                case "7":
                    status.setAppCloned( true );
                    break;
                case "9":
                    status.setAdbEnabled( true );
                    break;
                case "10":
                    status.setVpnActive( true );
                    break;
                case "11":
                    status.setSimulatorDetected( true );
                    break;
                case "8":
                    status.setBootloaderUnlocked( true );
                    break;
                case "5":
                    status.setSslPinningFailed( true );
                    break;
                default:
                    break;
            }
        }

        // completed and passed change here only for a finished batch.
        if ( finished ) {
            completionSource.e( status );
            this.completed = true;
            this.passed = passed;
        }

        // Runs after the finished handling, so the event carries this batch's finished flag.
        notifyIfChanged( previous, status, finished );
    }

    public void fail() {
        // Notifies unconditionally, even if the flag was already set, and always with completed
        // false.
        status.setDevBuildSigned( true );
        reporter.notifyRuntimeStatus( status, false );
        eventSink.publish( new StatusEvent( status, false ) );
    }

    public void markFlagged() {
        int previous = status.toBitmask();
        // Goes through notifyIfChanged, so a repeated call reports only if the bitmask changes.
        status.setSslPinningFailed( true );
        notifyIfChanged( previous, status, false );
    }

    public boolean isCompleted() {
        return completed;
    }

    public Task<RuntimeIntegrityStatus> getTask() {
        return completionSource.a();
    }

    @Override
    public RuntimeIntegrityStatus getStatus() {
        return status;
    }

    /**
     * Also replaces the completion source and the status, so getTask after reset uses the new
     * source, and status objects handed out earlier are no longer updated.
     */
    public void reset() {
        this.completed = false;
        this.passed = true;
        this.completionSource = new TaskCompletionSource();
        this.status = new IntegrityStatus();
    }
}
