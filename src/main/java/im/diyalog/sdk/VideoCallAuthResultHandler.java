package im.diyalog.sdk;

import android.app.Activity;

import im.diyalog.core.entity.VideoCallError;
import im.diyalog.core.entity.VideoCallResult;

import unnamed.Result2;
import unnamed.ResultConsumer;

/**
 * Answer of the anonymous video call auth request. On success the anonymous customer becomes the
 * one whose session is closed later and the engine waits for the call: in the foreground through
 * the waiting messaging screen.
 */
public class VideoCallAuthResultHandler implements ResultConsumer<Result2> {

    private final DiyalogEngine engine;
    private final String anonymousCustomerId;
    private final boolean inForeground;
    private final Activity activity;
    private final String customerId;
    private final VideoCallResult videoCallResult;

    public VideoCallAuthResultHandler(DiyalogEngine engine, String anonymousCustomerId, boolean inForeground,
                                      Activity activity, String customerId, VideoCallResult videoCallResult) {
        this.engine = engine;
        this.anonymousCustomerId = anonymousCustomerId;
        this.inForeground = inForeground;
        this.activity = activity;
        this.customerId = customerId;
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
        if (inForeground) {
            engine.startWaitCallMessagingActivity(activity, customerId);
        } else {
            engine.setWaitForCall(true);
        }
        videoCallResult.success();
    }
}
