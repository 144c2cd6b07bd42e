/*
 * Opens a call from an incoming-call notification. onCreate switches to the receiving account when
 * it differs from the current one, and marks the engine to auto-start the call as one started from
 * a notification. It then waits for the call to load and shows the delegate's fragment or a new
 * CallFragment. Message notifications are cleared and disabled in onCreate, then re-enabled in
 * onStop and onDestroy. Unlike CallActivity, stopping while in picture-in-picture ends the call,
 * and the destroy cleanup is not gated by a debug flag.
 */
package im.diyalog.sdk.controllers.calls;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Rational;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.activity.BaseFragmentActivity;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Screen;

import java.util.Map;

import unnamed.CallFragment;
import unnamed.Call2;
import unnamed.KeyGroupKind;
import unnamed.MessageNotifier;

public class CallNotificationActivity extends BaseFragmentActivity {

    public static CallNotificationActivity instance;

    private long callId;
    /**
     * Uid of the receiving user, taken from the "receiver" extra; it is 0 when the extra is
     * absent.
     */
    private int receiverId;

    private Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        applyThemeToToolbar();

        getSupportActionBar().setTitle("Call");
        getSupportActionBar().hide();
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0));

        // Pending message notifications are cleared and new ones are suppressed while this screen
        // is shown.
        MessageNotifier.clearAll();
        MessageNotifier.setNotificationsEnabled(false);

        if (savedInstanceState == null) {
            callId = getIntent().getLongExtra("callId", -1);
            receiverId = getIntent().getIntExtra("receiver", 0);

            // The call may target another signed-in account; switch to it first
            if ((receiverId != DiyalogEngineMessenger.messenger().myUid()) && (switchToAccount(String.valueOf(receiverId)) == false)) {
                return;
            }

            DiyalogEngine.diyalogInstance().getMessenger().prepareIncomingCall();
            DiyalogEngine.diyalogInstance().setAutoStartCall(true);
            DiyalogEngine.diyalogInstance().setCallStartedFromNotification(true);

            // This blocks until the call is found or the retries run out, and the fragment is
            // created in either case.
            ensureCallLoaded(callId, 2);

            fragment = DiyalogEngine.diyalogInstance().getDelegate().getCallFragment(callId);
            if (fragment == null) {
                fragment = CallFragment.newInstance(callId);
            }

            replaceFragment(fragment, false);

            // Only a missing callId schedules the activity to finish, after a fixed 5 seconds.
            if (callId == -1) {
                new Thread(() -> finishAfterDelay()).start();
            }
            
        }

    }

    /**
     * Returns at once if the call is already known. Otherwise it requests a load with tryCount and
     * checks up to 10 times, sleeping 1 second after each miss, so false comes after about 10
     * seconds. The sleeps run on the calling thread, which from onCreate is the main thread. An
     * exception from a sleep is printed and polling continues.
     */
    private boolean ensureCallLoaded(final long callId, int tryCount) {
        Call2 call = DiyalogEngineMessenger.messenger().findCall(callId);
        if (call != null) {
            return true;
        }

        DiyalogEngineMessenger.messenger().loadCall(callId, tryCount);

        final int retryDelayInSeconds = 1;

        for (int i = 0; i < 10; i++) {
            call = DiyalogEngineMessenger.messenger().findCall(callId);
            if (call != null) {
                return true;
            }

            try {
                Thread.sleep(retryDelayInSeconds * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Finds the first preference key containing "_auth_uid" whose value equals userId and parses
     * the key without that suffix as the account id. For example, key "42_auth_uid" with value "7"
     * gives 42 for userId "7". No match leaves the id at 0 and returns false.
     */
    private boolean switchToAccount(final String userId) {

        Map<String, ?> keys = DiyalogEngineMessenger.messenger().getPreferences().getAll();

        long reqId = 0;

        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            if (!entry.getKey().contains("_auth_uid")) {
                continue;
            }

            String key = entry.getKey();

            if (entry.getValue().toString().equals(userId)) {
                reqId = Long.parseLong(key.replace("_auth_uid", ""));
                break;
            }
        }

        if (reqId == 0) {
            return false;
        } else {
            // The current account is closed before the new auth_id is stored and the engine is
            // recreated for push, and the SWITCH_ACCOUNT broadcast is sent last.
            DiyalogEngineMessenger.messenger().closeCurrentAccount();
            DiyalogEngineMessenger.messenger().getPreferences().putLong("auth_id", reqId);
            DiyalogEngine.diyalogInstance().createDiyalogForPush(getApplication());

            DiyalogEngine.diyalogInstance().getApplication().sendBroadcast(new Intent("SWITCH_ACCOUNT"));

            return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.call_menu, menu);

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

        // Re-enabling here and in onStop matches the disable in onCreate.
        MessageNotifier.setNotificationsEnabled(true);

        DiyalogEngineMessenger.messenger().getCallEvents().get().change("CALL_ACTIVITY_DESTROYED");

        // Unlike CallActivity, this cleanup runs on every destroy and leaves the wait flag as it
        // is.
        if (DiyalogEngine.diyalogInstance().isWaitForCall() && !DiyalogEngine.diyalogInstance().getCustomerIdOfNewCall().equals("0")) {
            DiyalogEngine.diyalogInstance().deleteSessionOfUser(DiyalogEngine.diyalogInstance().getCustomerIdOfNewCall());

            DiyalogEngineMessenger.messenger().sendCallSessionEnded();
        }

        // The static handle is cleared so it does not point at a destroyed activity.
        instance = null;
    }

    private void finishAfterDelay() {

        try {
            Thread.sleep(5000);

            finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @TargetApi(26)
    @Override
    public void onUserLeaveHint() {
        if (!DiyalogEngine.diyalogInstance().isSynteticActivityAdded()) {
            DiyalogEngineMessenger.messenger().addSyntheticActivity();

            DiyalogEngine.diyalogInstance().setSynteticActivityAdded(true);
        }

        // Picture-in-picture is entered only when the feature exists, the keyguard is unlocked and
        // the call is video. The ratio is the raw screen width over height with no clamping, and
        // there is no notification fallback here.
        PackageManager packageManager = getPackageManager();

        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (!km.isKeyguardLocked()) {

                Call2 callModel = DiyalogEngineMessenger.messenger().findCall(callId);
                if (callModel != null && callModel.isVideoCall()) {
                    PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                    builder.setAspectRatio(new Rational(Screen.getWidth(), Screen.getHeight())).build();
                    enterPictureInPictureMode(builder.build());;
                }
            }
        }
    }

    @Override
    public void onStop() {
        MessageNotifier.setNotificationsEnabled(true);

        // Stopping while in picture-in-picture ends the call through the fragment.
        if (CallFragment.inBackground) {
            if (fragment != null) {
                ((CallFragment) fragment).endCall();
            }
        }

        super.onStop();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // This is the same static flag that onStop reads to decide whether to end the call.
        CallFragment.inBackground = isInPictureInPictureMode;

        if (fragment != null) {
            ((CallFragment) fragment).updateViewsForBackground();
        }
    }
}
