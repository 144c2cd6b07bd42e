/*
 * Turns incoming push data into SDK actions: a string map is copied into a DiyalogRemoteMessage,
 * which is then routed by which fields it carries. A missed-call message cancels notification 6,
 * stops audio playback and clears notifications. Any other message first initializes the engine
 * and waits for it. A message with a sequence number then goes to handleSequenceMessage, and a
 * message with a call id leads to an incoming-call notification or a call prepare. Both of these
 * paths run activateUser, which either reconnects the stored auth_uid user or switches accounts by
 * looking through preference keys containing "_auth_uid".
 */
package im.diyalog.sdk.push;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.core.AudioTypeNotification;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Screen;

import java.util.Map;

import unnamed.AvatarDrawable;
import unnamed.CallFragment;
import unnamed.Log2;
import unnamed.MessageNotifier;
import unnamed.ResultCallback2;
import unnamed.StatusModel;

public class DiyalogInternalMessageService {

    public Application application;
    public static final String tag = DiyalogInternalMessageService.class.getSimpleName();

    public DiyalogInternalMessageService(Application application) {
        this.application = application;
    }

    /**
     * Map.get returns null for an absent key, and the other overload treats a null field as "not
     * present" when it chooses the branch.
     */
    public void processPushMessage(Map<String, String> dataMap) {
        DiyalogRemoteMessage diyalogRemoteMessage = new DiyalogRemoteMessage();
        diyalogRemoteMessage.setSenderId(dataMap.get("sender_id"));
        diyalogRemoteMessage.setReceiverId(dataMap.get("receiverUserId"));
        diyalogRemoteMessage.setSeqNo(dataMap.get("seq"));
        diyalogRemoteMessage.setCollapseKey(dataMap.get("collapse_key_in_data"));
        diyalogRemoteMessage.setCallId(dataMap.get("callId"));
        diyalogRemoteMessage.setAttemptIndex(dataMap.get("attemptIndex"));
        diyalogRemoteMessage.setMissedCall(dataMap.get("missedCall"));
        diyalogRemoteMessage.setCallType(dataMap.get("callType"));
        processPushMessage(diyalogRemoteMessage);
    }

    public void processPushMessage(DiyalogRemoteMessage diyalogRemoteMessage) {
        // Any non-null missedCall value ends processing here, before the engine is initialized, so
        // ids and call fields are ignored.
        if (diyalogRemoteMessage.getMissedCall() != null) {
            NotificationManager notificationManager = (NotificationManager) application.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(6);
            AudioTypeNotification.stopPlayback();
            MessageNotifier.clearAll();
            return;
        }
        int receiverId = 0;
        int senderId = 0;
        String callType = null;
        long callId = 0;

        // Engine setup runs only for messages that are not missed calls, and it comes before every
        // messenger access below.
        DiyalogEngine.diyalogInstance().Initialize(application.getApplicationContext());
        DiyalogEngine.diyalogInstance().waitForReady();

        // Absent ids stay 0, and 0 later means "no sender" or "no receiver". A non-numeric id
        // throws NumberFormatException out of this method.
        if (diyalogRemoteMessage.getSenderId() != null) {
            senderId = Integer.parseInt(diyalogRemoteMessage.getSenderId());
        }

        if (diyalogRemoteMessage.getReceiverId() != null) {
            receiverId = Integer.parseInt(diyalogRemoteMessage.getReceiverId());
        }

        //if it is a seq message
        if (diyalogRemoteMessage.getSeqNo() != null) {
            int seq = Integer.parseInt(diyalogRemoteMessage.getSeqNo());
            String collapseKey = diyalogRemoteMessage.getCollapseKey();
            // The collapse key prefix picks the account. For example, "seq-visible-42" gives
            // userId 42. An invisible key is handled only when a sender is known. Any other key
            // returns, and a null key leaves the parsed seq unused.
            if (collapseKey != null) {
                if (collapseKey.contains("seq-visible-")) {
                    //visible
                    collapseKey = collapseKey.replace("seq-visible-", "");
                    handleSequenceMessage(seq, Integer.parseInt(collapseKey), senderId);
                } else if (collapseKey.contains("seq-invisible-") && senderId != 0) {
                    collapseKey = collapseKey.replace("seq-invisible-", "");
                    handleSequenceMessage(seq, Integer.parseInt(collapseKey), senderId);
                } else {
                    return;
                }
            }
        } else if (diyalogRemoteMessage.getCallId() != null) {
            //its a voip message
            callId = Long.parseLong(diyalogRemoteMessage.getCallId());
            // Index 0 and 1 continue and 2 or higher are dropped. A missing attemptIndex throws,
            // because parseInt rejects null.
            int attemptIndex = Integer.parseInt(diyalogRemoteMessage.getAttemptIndex());
            if (attemptIndex > 1) {
                return;
            }

            callType = diyalogRemoteMessage.getCallType();

            //callType has NO null checks, its comming blindly!

            final int senderUserId = senderId;
            final int receiverUserId = receiverId;
            final long callIdValue = callId;
            final String callTypeValue = callType;

            // The account switch happens before any notification, so the user lookup and the call
            // run against the receiver's session.
            activateUser(receiverId);

            // Sender 0 shows the app name as the caller. A cached sender uses its name. Otherwise
            // the user is fetched, and a failed fetch also falls back to the app name.
            if (senderId != 0) {

                StatusModel senderUser = DiyalogEngineMessenger.users().get(senderId);
                if (senderUser != null) {
                    showCallNotification(callId, attemptIndex, "" + senderId, receiverId, senderUser.getName().get(), callType);
                } else {
                    DiyalogEngine.diyalogInstance().getMessenger().getUser(senderId).then(new ResultCallback2<StatusModel[]>() {
                        @Override
                        public void onResult(StatusModel[] statusModels) {
                            dispatchCallNotification(DiyalogInternalMessageService.this, callIdValue, attemptIndex, "" + senderUserId, receiverUserId, statusModels[0].getName().get(), callTypeValue);
                        }

                        @Override
                        public void onError(Exception e) {
                            dispatchCallNotification(DiyalogInternalMessageService.this, callIdValue, attemptIndex, "" + senderUserId, receiverUserId, DiyalogEngine.diyalogInstance().getAppName(), callTypeValue);
                        }
                    });
                }
            } else {
                showCallNotification(callId, attemptIndex, "" + senderId, receiverId, DiyalogEngine.diyalogInstance().getAppName(), callType);
            }
        }
    }

    /**
     * Static forwarder that the anonymous callback uses to reach the instance method.
     */
    public static void dispatchCallNotification(DiyalogInternalMessageService service, long callId, int attemptIndex, String senderId, Integer receiverId, String senderName, String callType) {
        service.showCallNotification(callId, attemptIndex, senderId, receiverId, senderName, callType);
    }

    /**
     * Returns early while the device audio mode is in a call or communication, so an ongoing call
     * is not interrupted. On Android Q and later: a locked screen prepares the call and then shows
     * the full incoming-call screen, a background unlocked app gets a notification with actions
     * without waiting, and a foreground app only prepares. Below Q the call is only prepared.
     */
    public final void showCallNotification(long callId, int attemptIndex, String senderId, Integer receiverId, String senderName, String callType) {
        Context appContext = application.getApplicationContext();

        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        int audioMode = audioManager.getMode();
        if (audioMode == AudioManager.MODE_IN_COMMUNICATION || audioMode == AudioManager.MODE_IN_CALL) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            MessageNotifier messageNotifier = new MessageNotifier(appContext);
            AvatarDrawable avatarDrawable = new AvatarDrawable(senderName, 0, 18.0f, appContext);
            KeyguardManager km = (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
            final boolean isKeyguardUp = km.isKeyguardLocked();

            if (isKeyguardUp) {
                MessageNotifier.stopRingtone();
                // The audio mode is saved before the call starts, in a field that CallFragment can
                // read.
                CallFragment.previousAudioMode = ((AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE)).getMode();
                DiyalogEngine.diyalogInstance().setCallStartedFromNotification(true);

                // waitForCall runs before showIncomingCall, so on a locked screen the call UI
                // appears only after the call is found or after about 10 seconds of polling.
                waitForCall(callId, attemptIndex);
                messageNotifier.showIncomingCall(appContext, avatarDrawable, DiyalogEngineMessenger.messenger(), senderId, receiverId, callId, senderName, callType);
            } else if (Screen.isAppIsInBackground(appContext)) {
                MessageNotifier.stopRingtone();
                messageNotifier.showIncomingCallWithActions(avatarDrawable, DiyalogEngineMessenger.messenger(), senderId, receiverId, callId, senderName, callType);
            } else {
                waitForCall(callId, attemptIndex);
            }
        } else {
            //run the prepare ONLY
            if (Screen.isAppIsInBackground(appContext)) {
                MessageNotifier.stopRingtone();
            }
            waitForCall(callId, attemptIndex);
        }
    }



    /**
     * Asks the messenger to prepare the call, then polls findCall up to 10 times, one second apart,
     * so about 10 seconds at most. It returns false if the call never appears. An interrupt is
     * only printed and polling continues.
     */
    public final boolean waitForCall(long callId, int attemptIndex) {
        boolean isCallPrepared = false;
        // loadCall must be issued before polling, since findCall only reports calls the messenger
        // already holds.
        DiyalogEngineMessenger.messenger().loadCall(callId, attemptIndex);
        for (int i = 0; i <= 9; i++) {
            if (DiyalogEngineMessenger.messenger().findCall(callId) != null) {
                isCallPrepared = true;
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCallPrepared;
    }

    /**
     * activateUser runs first, and getMessenger() is called only afterwards, so onSequence reaches
     * whichever messenger the engine holds after any account switch.
     */
    public final void handleSequenceMessage(int seq, int userId, int senderUserId) {
        activateUser(userId);

        //update seq here
        DiyalogEngine.diyalogInstance().getMessenger().onSequence(seq);
    }

    /**
     * The value read from the "auth_uid" preference is the currently active user. A zero userId
     * only logs. A userId equal to the active user reconnects. Any other userId clears the current
     * session when the active user has a stored auth id, then tries to switch to userId.
     */
    private void activateUser(int userId) {
        int activeAuthUid = DiyalogEngineMessenger.messenger().getPreferences().getInt("auth_uid");
        if (userId == 0) {
            Log.e(tag, "ReceiverUserId should be different than zero. Connection activation won't be done.");
        } else if (userId == activeAuthUid) {
            DiyalogEngine.diyalogInstance().getMessenger().reconnect();
        } else {
            //check the current authId from session
            DiyalogEngineMessenger.messenger().getSession().getCounter().get().intValue();

            //clear the session if the active user has a stored auth id
            long authIdForUser = findAuthIdForUser(activeAuthUid);
            // For example, with preferences "12345_auth_uid"=7 and auth_uid=7,
            // findAuthIdForUser(7) returns 12345, so the session is cleared.
            if(authIdForUser != 0)
            {
                DiyalogEngineMessenger.messenger().clearCurrentSession();
            }
            activateUserAccount(String.valueOf(userId));
        }
    }

    /**
     * Scans every preference key containing "_auth_uid" for a value whose string equals userId,
     * and parses the key without that suffix as the auth id. For example, "12345_auth_uid"="42"
     * with userId "42" gives 12345. A zero prefix counts as not found.
     */
    private boolean activateUserAccount(String userId){
        Map<String, ?> keys = DiyalogEngineMessenger.messenger().getPreferences().getAll();
        long authId = 0;
        String key = "";
        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            if (entry.getKey().contains("_auth_uid")) {
                key = entry.getKey();
                Object val = entry.getValue();
                if (val.toString().equals(userId)) {
                    authId = Long.parseLong(key.replace("_auth_uid", ""));
                    break;
                }
            }
        }
        if (authId != 0) {
            Log2.info(tag, "New Auth id found for userId : " + userId);
            // The old connection is dropped before auth_id is overwritten and the engine is
            // recreated for the new account. SWITCH_ACCOUNT is then broadcast for any receivers.
            DiyalogEngineMessenger.messenger().disconnect();

            DiyalogEngineMessenger.messenger().getPreferences().putLong("auth_id", authId);
            DiyalogEngine.diyalogInstance().createDiyalogForPush(application);

            DiyalogEngine.diyalogInstance().getApplication().sendBroadcast(new Intent("SWITCH_ACCOUNT"));
            return true;
        } else {
            Log.e(tag, "!!!! New Auth id not found for userId : " + userId + " . No switch will be done.");
            return false;
        }
    }


    /**
     * The scan matches activateUserAccount, but compares values numerically, so a non-numeric
     * value under a matching key throws NumberFormatException. Returns 0 when no key matches.
     */
    public final long findAuthIdForUser(int userId){
        long authId = 0;
        String key = "";
        Map<String, ?> authIdKeys = null;
        authIdKeys = DiyalogEngineMessenger.messenger().getPreferences().getAll();

        for (Map.Entry<String, ?> entry : authIdKeys.entrySet()) {
            if (entry.getKey().contains("_auth_uid")) {
                key = entry.getKey();
                Object val = entry.getValue();
                if (Long.parseLong(val.toString()) == userId) {
                    authId = Long.parseLong(key.replace("_auth_uid", ""));
                    break;
                }
            }
        }
        return authId;
    }
}
