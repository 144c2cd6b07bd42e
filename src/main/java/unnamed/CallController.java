/*
 * Coordinates calls for a session: init registers a call-manager actor and, when local recording
 * is enabled, a local recorder actor, and most notify methods forward a typed message for one call
 * id to the manager. Recording status and duration reports go out as requests, while
 * startRecording and getRecordingTime return deferred tasks whose callbacks travel inside the
 * message to the manager. reset clears the event queue and recorder states, re-arms status
 * reporting and sends an empty argument to each channel. Any use of callsChannel needs init to
 * have run with calls enabled, since that field is set only there.
 */
package unnamed;

import java.util.ArrayList;

public class CallController extends BaseModule {
    public ActorRef callsChannel;
    public CallRegistry recordingManager;
    public CallEventSource eventQueue;
    public ActorRef localRecorderChannel;
    /**
     * Set to true once a FAILED status is reported, after which no status request is sent until
     * init or reset sets it back to false.
     */
    public Boolean statusReported = false;

    public RecorderState recorderState;
    public RecorderState pendingState;

    public CallController(ActorContext s) {
        super(s);
        // The registry is created only when calls are enabled; otherwise the field stays null.
        if (getSession().getConfiguration().isCallsEnabled()) {
            recordingManager = new CallRegistry(getSession());
        }
        eventQueue = new CallEventSource(s);
    }

    /**
     * Maps the status text to an enum value, and any text not listed becomes UNSUPPORTED_VALUE.
     * For example, "FAILED" sends one request and then sets statusReported, so a later "SUCCESS",
     * even for a different call id, sends nothing.
     */
    public void reportCallStatus(long callId, String type, String message) {
        RecordingStatus status;

        switch (type) {
            case "DEFAULT":
                status = RecordingStatus.DEFAULT;
                break;
            case "NOT_STARTED":
                status = RecordingStatus.NOT_STARTED;
                break;
            case "STARTED_BUT_NOT_FINISHED":
                status = RecordingStatus.STARTED_BUT_NOT_FINISHED;
                break;
            case "RECORDING_NOT_ENABLED":
                status = RecordingStatus.RECORDING_NOT_ENABLED;
                break;
            case "SUCCESS":
                status = RecordingStatus.SUCCESS;
                break;
            case "FAILED":
                status = RecordingStatus.FAILED;
                break;
            default:
                status = RecordingStatus.UNSUPPORTED_VALUE;
                break;
        }
        if (!statusReported) {
            request(new ReportRecordingStatusRequest(callId, status, message));
        }

        if (status == RecordingStatus.FAILED) {
            statusReported = true;
        }
    }

    public void queueEvent(NamedItems event) {
        eventQueue.add(event);
    }

    public void notifyCallAnswered(long uid) {
        callsChannel.send(new CallManagerActor.CallAnswered(uid));
    }

    public void notifyCallMuted(long uid) {
        callsChannel.send(new CallManagerActor.CallMuted(uid));
    }

    public void notifyCallUnmuted(long uid) {
        callsChannel.send(new CallManagerActor.CallUnmuted(uid));
    }

    public Call2 getRecording(long uid) {
        return recordingManager.getCall(uid);
    }

    public void notifyCallHangUp(long uid) {
        callsChannel.send(new CallManagerActor.CallHangUp(uid));
    }

    public void notifyCallDeclined(long uid) {
        callsChannel.send(new CallManagerActor.CallDeclined(uid));
    }

    public void notifyCallMissed(long uid) {
        callsChannel.send(new CallManagerActor.CallMissed(uid));
    }

    public void reportDuration(long uid) {
        request(new ReportDurationRequest(uid));
    }

    public void notifyCallQualityChanged(long uid, int prev, int quality) {
        callsChannel.send(new CallManagerActor.CallQualityChanged(uid, prev, quality));
    }

    public void notifyCallHold(long uid) {
        callsChannel.send(new CallManagerActor.CallHold(uid));
    }

    public void notifyCallResumed(long uid) {
        callsChannel.send(new CallManagerActor.CallResumed(uid));
    }

    public ActorRef getCallsManager() {
        return callsChannel;
    }

    public CallRegistry getRecordingManager() {
        return recordingManager;
    }

    public CallEventSource getEventQueue() {
        return eventQueue;
    }

    public void reset() {
        eventQueue.clear();
        statusReported = false;

        // The channel fields are left in place, so after reset they still refer to the actors that
        // were sent the empty argument.
        if (callsChannel != null) {
            callsChannel.send(EmptyArg.INSTANCE);
        }
        if (localRecorderChannel != null) {
            localRecorderChannel.send(EmptyArg.INSTANCE);
        }

        if (recorderState != null) {
            recorderState = null;
        }
        if (pendingState != null) {
            pendingState = null;
        }
    }

    public void init() {
        if (getSession().getConfiguration().isCallsEnabled()) {
            callsChannel = DispatcherRegistry.getInstance().registerFactory("calls/manager", CallManagerActor.factory(getSession()));
        }
        statusReported = false;

        if (getSession().getConfiguration().isLocalCallRecordingEnabled()) {
            // The state object must exist before the recorder actor is created, because the
            // factory passes it to the actor through getRecorderState.
            recorderState = new RecorderState();
            localRecorderChannel = DispatcherRegistry.getInstance().dispatch(
                    NamedFactory.of(new ActorFactory() {
                        @Override
                        public LocalCallRecorderActor create() {
                            return new LocalCallRecorderActor(true, getRecorderState(CallController.this), getSession());
                        }
                    }), "diyalog/localcallrecorder");
        }
    }

    public static RecorderState getRecorderState(CallController callController) {
        return callController.recorderState;
    }

    public static ActorRef getCallsChannel(CallController callController) {
        return callController.callsChannel;
    }

    /**
     * Building the task sends nothing; the StartRecording message, which carries the caller's
     * listener, goes to the manager only when start runs.
     */
    public Task2<Boolean> startRecording(final Peer peer, final String path, final ArrayList<CallOperation> callOperations) {
        return new Task2<Boolean>() {
            @Override
            public void start(ResultCallback2<Boolean> resultListener) {
                CallController.getCallsChannel(CallController.this)
                        .send(new CallManagerActor.StartRecording(peer, resultListener, path, callOperations));
            }
        };
    }

    public Task2<Long> getRecordingTime(final Peer peer, final boolean toInclude) {
        return new Task2<Long>() {
            @Override
            public void start(ResultCallback2<Long> resultListener) {
                CallController.getCallsChannel(CallController.this)
                        .send(new CallManagerActor.GetRecordingTime(peer, resultListener, toInclude));
            }
        };
    }

    public void notifyRecordingStarted(long callId) {
        callsChannel.send(new CallManagerActor.RecordingStarted(callId));
    }

    public void checkCallState(long callId, int state) {
        Log2.log("WakeLock", "checkCall");
        // A new wake lock is created for each check and sent with the message to the manager.
        callsChannel.send(new CallManagerActor.CheckCall(callId, state, PlatformRuntime.createWakeLock()));
    }
}
