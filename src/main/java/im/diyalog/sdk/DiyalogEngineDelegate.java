package im.diyalog.sdk;

import android.view.ViewGroup;

import im.diyalog.sdk.controllers.activity.DiyalogMainActivity;
import im.diyalog.sdk.controllers.activity.controllers.DiyalogMainPhoneController;

import unnamed.BaseViewHolder2;
import unnamed.CallFragment;
import unnamed.DelegateTarget;
import unnamed.MessageAdapter;
import unnamed.MessageViewHolder;

/**
 * Lets the host app put its own screens, fragments and view holders in place of the SDK's, and
 * hear of incoming calls. A null answer keeps the SDK's own.
 */
public interface DiyalogEngineDelegate {

    DelegateTarget getStartIntent();

    DelegateTarget getStartAfterLoginIntent();

    DelegateTarget getAuthStartIntent();

    DelegateTarget getSettingsIntent();

    DelegateTarget getSecuritySettingsIntent();

    DelegateTarget getGroupInfoIntent(int gid);

    DelegateTarget getProfileIntent(int uid);

    MessageViewHolder getCustomMessageViewHolder(int viewType, MessageAdapter adapter, ViewGroup parent);

    <T extends BaseViewHolder2> BaseViewHolder2 getCustomViewHolder(Class<T> holderClass, Object[] args);

    CallFragment getCallFragment(long callId);

    DiyalogMainPhoneController getMainPhoneController(DiyalogMainActivity mainActivity);

    void onIncomingCall(long callId, int callType);
}
