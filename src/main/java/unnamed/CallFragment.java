package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import im.diyalog.sdk.util.DiyalogEngineMessenger;

/**
 * The call screen of one call. No media is at hand here, so the fragment holds the call id and the
 * screen-capture state its hosts read and write, and ends the call through the messenger.
 */
public class CallFragment extends Fragment {

    /** Audio mode of the device before the call, recorded by the hosts. */
    public static int previousAudioMode;

    /** True while the call is shown in picture-in-picture. */
    public static boolean inBackground;

    public static int screenCastState;
    public static int screenCaptureResultCode;
    public static Intent screenCaptureData;
    public static Intent mediaProjectionServiceIntent;

    public static CallFragment newInstance(long callId) {
        CallFragment fragment = new CallFragment();
        Bundle args = new Bundle();
        args.putLong("callId", callId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The call screen has no shared-screen view here, so there is no center position to send.
     */
    public static void sendCenterPosition(long callId, Activity activity) {
    }

    public long getCallId() {
        return getArguments() == null ? -1 : getArguments().getLong("callId", -1);
    }

    /**
     * Resets the cast state and stops the media-projection service if one was started.
     */
    public void stopScreenCapture() {
        screenCastState = 0;
        if (mediaProjectionServiceIntent != null && getContext() != null) {
            getContext().stopService(mediaProjectionServiceIntent);
        }
    }

    public void endCall() {
        DiyalogEngineMessenger.messenger().endCall(getCallId());
    }

    /**
     * No call views stand here, so nothing changes when picture-in-picture starts or ends.
     */
    public void updateViewsForBackground() {
    }

    /**
     * The call notification's content is not shown by the callers; nothing is posted here.
     */
    public void showCallNotification() {
    }
}
