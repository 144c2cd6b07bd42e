package im.diyalog.sdk;

import android.app.Activity;

import im.diyalog.core.entity.VideoCallError;
import im.diyalog.core.entity.VideoCallResultWithInteractionId;

import unnamed.Result2;
import unnamed.ResultConsumer;

/**
 * Like VideoCallAuthResultHandler, but success carries the interaction id the engine holds.
 */
public class VideoCallInteractionAuthResultHandler implements ResultConsumer<Result2> {

    private final DiyalogEngine engine;
    private final String anonymousCustomerId;
    private final boolean inForeground;
    private final Activity activity;
    private final VideoCallResultWithInteractionId videoCallResult;

    public VideoCallInteractionAuthResultHandler(DiyalogEngine engine, String anonymousCustomerId, boolean inForeground,
                                                 Activity activity, VideoCallResultWithInteractionId videoCallResult) {
        this.engine = engine;
        this.anonymousCustomerId = anonymousCustomerId;
        this.inForeground = inForeground;
        this.activity = activity;
        this.videoCallResult = videoCallResult;
    }

    @Override
    public void apply(Result2 result) {
        engine.videoCallStarting = false;
        if (result.isError()) {
            engine.markRegisterFailure();
            videoCallResult.failure(new VideoCallError("DLGEXCP_AUTH_REQUEST",
                    activity.getString(R.string.newcustomer_video_call_err_auth_response_exception) + "err:" + result.getError()));
            return;
        }
        engine.setCustomerIdOfNewCall(anonymousCustomerId);
        engine.setWaitForCall(true);
        videoCallResult.success(engine.videoInteractionId);
    }
}
