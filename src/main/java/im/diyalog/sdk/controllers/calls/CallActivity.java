/*
 * Shows the screen for an existing call. onCreate looks up the call from the "callId" intent extra
 * and shows either the engine delegate's fragment or a new CallFragment. If no call is found, the
 * activity closes itself after a delay. Much of its state lives in static CallFragment fields that
 * it shares with the fragment: onActivityResult stores the screen-capture result there, and
 * onPictureInPictureModeChanged sets the background flag that onStop reads. When the user leaves,
 * a video call goes into picture-in-picture, and every other case falls back to the fragment's
 * call notification.
 */
package im.diyalog.sdk.controllers.calls;

import android.app.Application;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Rational;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.activity.BaseFragmentActivity;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Screen;

import unnamed.CallFragment;
import unnamed.Call2;
import unnamed.KeyGroupKind;
import unnamed.Log2;

public class CallActivity extends BaseFragmentActivity {

    /**
     * Points at the most recently created instance and is assigned in onCreate.
     */
    public static CallActivity instance;

    /**
     * Read from the intent only on a fresh start, where -1 means the extra was absent.
     */
    private long callId;

    /**
     * Holds either the delegate's fragment or a CallFragment, but the casts in the lifecycle
     * callbacks below assume it is a CallFragment.
     */
    public Fragment fragment;
    private Call2 callModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        applyThemeToToolbar();

        getSupportActionBar().setTitle("Call");
        getSupportActionBar().hide();
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0));

        // Intent handling and replaceFragment run only on a fresh start, so a recreated activity
        // does not add a second fragment.
        if (savedInstanceState == null) {
            callId = getIntent().getLongExtra("callId", -1);

            callModel = DiyalogEngineMessenger.messenger().findCall(callId);
            if (callModel != null) {

                if (fragment == null) {
                    fragment = DiyalogEngine.diyalogInstance().getDelegate().getCallFragment(callId);

                    // The audio mode is stored in CallFragment.previousAudioMode only when the
                    // delegate supplies no fragment, before the default fragment is created.
                    if (fragment == null) {
                        AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
                        CallFragment.previousAudioMode = audioManager.getMode();

                        fragment = CallFragment.newInstance(callId);
                    }
                }

                replaceFragment(fragment, false);
            }

            // For an unknown call the delay is 500 ms. If callId is -1 but a call is still found
            // for it, the delay is 5000 ms. In both cases a new thread sleeps first and then
            // finishes the activity.
            int delay = callModel == null ? 500 : 5000;

            if (callId == -1 || callModel == null) {
                new Thread(() -> finishAfterDelay(delay)).start();
            }
            
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.call_menu, menu);

        // The members item stays visible only for group peers. If the call can no longer be found,
        // the menu is left as inflated.
        Call2 call = DiyalogEngineMessenger.messenger().findCall(callId);

        if (call != null) {
            if (call.getPeer().getKind() != KeyGroupKind.GROUP) {
                menu.findItem(R.id.members).setVisible(false);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This cleanup runs only while debugEnabled is set, and the flag is reset at the end, so
        // it runs once until the flag is set again.
        if (DiyalogEngine.debugEnabled) {
            DiyalogEngineMessenger.messenger().getCallEvents().get().change("CALL_ACTIVITY_DESTROYED");

            // The session is deleted only while a call is awaited and the customer id is anything
            // other than "0". After that the wait flag is cleared and the session end is sent.
            if (DiyalogEngine.diyalogInstance().isWaitForCall() && !DiyalogEngine.diyalogInstance().getCustomerIdOfNewCall().equals("0")) {
                DiyalogEngine.diyalogInstance().deleteSessionOfUser(DiyalogEngine.diyalogInstance().getCustomerIdOfNewCall());
                DiyalogEngine.diyalogInstance().setWaitForCall(false);

                DiyalogEngineMessenger.messenger().sendCallSessionEnded();
            }

            DiyalogEngine.debugEnabled = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log2.debug("SCREENCAST", "onRequestPermissionsResult requestCode:" + requestCode + " resultCode:" + resultCode);

        // Request code 1 is the screen-capture permission result, and any other code is ignored.
        switch (requestCode) {
            case 1: {
                // The result code and data are kept in static CallFragment fields whether the user
                // granted or declined.
                CallFragment.screenCaptureResultCode = resultCode;
                CallFragment.screenCaptureData = data;

                // RESULT_CANCELED resets the screen-cast state to 0 and stops capture, while any
                // other non-OK code only leaves the stored values.
                if (resultCode != RESULT_OK) {
                    if (resultCode == RESULT_CANCELED) {
                        CallFragment.screenCastState = 0;

                        if (fragment != null) {
                            ((CallFragment)fragment).stopScreenCapture();
                        }
                    }
                } else {
                    // The foreground service is started through the application context. The
                    // center position is sent 1000 ms later through a Handler bound to the current
                    // thread's looper.
                    if (CallFragment.mediaProjectionServiceIntent != null) {

                        Application application = getApplication();

                        application.getApplicationContext().startForegroundService(CallFragment.mediaProjectionServiceIntent);

                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CallFragment.sendCenterPosition(callId, CallActivity.this);
                            }
                        }, 1000);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onUserLeaveHint() {
        // The flag keeps the synthetic activity from being added more than once.
        if (!DiyalogEngine.diyalogInstance().isSynteticActivityAdded()) {
            DiyalogEngine.diyalogInstance().setSynteticActivityAdded(true);
            DiyalogEngineMessenger.messenger().addSyntheticActivity();
        }

        // Picture-in-picture is tried only when no call is awaited, the device has the feature and
        // the call is video. Every other path, and any rejected request, shows the call
        // notification instead.
        if (!DiyalogEngine.diyalogInstance().isWaitForCall()) {
            PackageManager packageManager = getPackageManager();
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                Call2 call = DiyalogEngineMessenger.messenger().findCall(callId);
                if (call != null && call.isVideoCall()) {
                    try {
                        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                        float aspectRatio = (float) Screen.getWidth() / Screen.getHeight();

                        // Keep the ratio inside the range picture-in-picture accepts
                        if (aspectRatio < 0.41841f) {
                            aspectRatio = 0.41841f;
                        } else if (aspectRatio > 2.39f) {
                            aspectRatio = 2.39f;
                        }

                        builder.setAspectRatio(new Rational((int) (aspectRatio * 1000), 1000)).build();
                        enterPictureInPictureMode(builder.build());
                    } catch (IllegalArgumentException e) {
                        Log2.error("CallActivity", e);
                        if (fragment != null) {
                            ((CallFragment) fragment).showCallNotification();
                        }
                    }
                } else {
                    if (fragment != null) {
                        ((CallFragment) fragment).showCallNotification();
                    }
                }
            } else {
                if (fragment != null) {
                    ((CallFragment) fragment).showCallNotification();
                }
            }
        } else {
            if (fragment != null) {
                ((CallFragment) fragment).showCallNotification();
            }
        }
    }

    @Override
    public void onStop() {
        // inBackground is true while the activity is in picture-in-picture, so stopping in that
        // mode shows the call notification.
        if (CallFragment.inBackground) {
            if (fragment != null) {
                ((CallFragment) fragment).showCallNotification();
            }
        }

        super.onStop();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // This static flag is shared with CallFragment and is read by onStop.
        CallFragment.inBackground = isInPictureInPictureMode;

        if (fragment != null) {
            ((CallFragment) fragment).updateViewsForBackground();
        }
    }
    
    /**
     * The method sleeps on the thread that calls it and then finishes. If that thread is
     * interrupted, the stack trace is printed and finish is skipped.
     */
    private void finishAfterDelay(int delayInMillis) {

        try {
            Thread.sleep(delayInMillis);

            finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
    
}
