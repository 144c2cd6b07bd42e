/*
 * Implements the engine delegate with SDK defaults: every target, fragment, controller and holder
 * getter returns null, and only onIncomingCall acts, opening CallActivity for the call id. The
 * delegate keeps no state, so one instance can serve the engine for its whole life.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.DiyalogEngineDelegate;
import im.diyalog.sdk.controllers.activity.DiyalogMainActivity;
import im.diyalog.sdk.controllers.activity.controllers.DiyalogMainPhoneController;
import im.diyalog.sdk.controllers.calls.CallActivity;

/**
 * The engine's own choices: no screen, fragment or holder of the host app replaces the SDK's,
 * and an incoming call opens the call screen.
 */
public class DefaultEngineDelegate implements DiyalogEngineDelegate {

    /**
     * Null here, as in every getter below, is how this delegate declines to supply its own
     * IntentTarget or FragmentTarget.
     */
    @Override
    public DelegateTarget getStartIntent() {
        return null;
    }

    @Override
    public DelegateTarget getStartAfterLoginIntent() {
        return null;
    }

    @Override
    public DelegateTarget getAuthStartIntent() {
        return null;
    }

    @Override
    public DelegateTarget getSettingsIntent() {
        return null;
    }

    @Override
    public DelegateTarget getSecuritySettingsIntent() {
        return null;
    }

    @Override
    public DelegateTarget getGroupInfoIntent(int gid) {
        return null;
    }

    @Override
    public DelegateTarget getProfileIntent(int uid) {
        return null;
    }

    @Override
    public MessageViewHolder getCustomMessageViewHolder(int viewType, MessageAdapter adapter, ViewGroup parent) {
        return null;
    }

    @Override
    public <T extends BaseViewHolder2> BaseViewHolder2 getCustomViewHolder(Class<T> holderClass, Object[] args) {
        return null;
    }

    @Override
    public CallFragment getCallFragment(long callId) {
        return null;
    }

    @Override
    public DiyalogMainPhoneController getMainPhoneController(DiyalogMainActivity mainActivity) {
        return null;
    }

    @Override
    public void onIncomingCall(long callId, int callType) {
        // The engine's application context is used, so this works with no activity in the
        // foreground.
        Context context = DiyalogEngine.diyalogInstance().getApplication();
        Intent intent = new Intent(context, CallActivity.class);
        // The application context is not an activity, so this flag is what lets startActivity open
        // a screen from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only the call id is passed, under the key "callId", which the receiving screen has to
        // read with that same key.
        intent.putExtra("callId", callId);
        context.startActivity(intent);
    }
}
