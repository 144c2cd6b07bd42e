/*
 * An IntentService that runs notification actions on a worker thread, one intent at a time, chosen
 * by the "notification_type" extra. onHandleIntent first cancels the notification, then either
 * starts a viewer (link, location preview, video, document, new contact, reply screen, call
 * screen) or sends a message into the peer's conversation. The sending and call paths first need
 * the receiver uid to be the current account, or an account that switchAccountByUid can switch to
 * from the settings store. sendDirectReply and sendMessage mark the app visible and the
 * conversation open, send after about 2 s and undo the marks after about 10 s, blocking the worker
 * thread meanwhile.
 */
package im.diyalog.sdk.core;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Base64;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.controllers.calls.CallNotificationActivity;
import im.diyalog.sdk.util.DiyalogEngineMessenger;

import java.io.IOException;
import java.util.Map;

import unnamed.InviteLinkIntents;
import unnamed.MessageNotifier;
import unnamed.Peer;

public class NotificationActionService extends IntentService {

    public final Object lock = new Object();

    /**
     * The superclass uses this name for its worker thread.
     */
    public NotificationActionService() {
        super(NotificationActionService.class.getSimpleName());
    }

    /**
     * Nothing is sent when uid is neither the current account nor a stored one that can be
     * switched to. Otherwise the threads run on a timeline: at 0 s the conversation is opened, at
     * about 2 s the text is sent, at about 10 s the conversation is closed and the app marked
     * hidden. An interrupted wait is printed and the step still runs.
     */
    public final void sendDirectReply(Peer peer, String message, int uid) {
        try {
            if(uid == DiyalogEngineMessenger.myUid() ||
                    (uid != DiyalogEngineMessenger.myUid() && switchAccountByUid(String.valueOf(uid)))) {
                new Thread() {
                    @Override
                    public void run() {
                        DiyalogEngineMessenger.messenger().onAppVisible();
                        DiyalogEngineMessenger.messenger().onConversationOpen(peer);
                    }
                }.start();

                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        DiyalogEngineMessenger.messenger().sendTextMessage(peer, message);
                    }
                }.start();

                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        DiyalogEngineMessenger.messenger().onConversationClosed(peer);
                        DiyalogEngineMessenger.messenger().onAppHidden();
                    }
                }.start();
                // Keep the service alive until the background threads are done
                Thread.sleep(10 * 1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Works like sendDirectReply but sends an action message, where message is the value carried
     * and messageText the text shown, for example "OK" with "[m1]:OK".
     */
    public final void sendMessage(Peer peer, String message, String messageText, int uid) {
        try {
            if(uid == DiyalogEngineMessenger.myUid() ||
                    (uid != DiyalogEngineMessenger.myUid() && switchAccountByUid(String.valueOf(uid)))) {

                new Thread() {
                    @Override
                    public void run() {
                        DiyalogEngineMessenger.messenger().onAppVisible();
                        DiyalogEngineMessenger.messenger().onConversationOpen(peer);
                    }
                }.start();

                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        DiyalogEngineMessenger.messenger().sendActionMessage(peer, message, messageText);
                    }
                }.start();

                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        DiyalogEngineMessenger.messenger().onConversationClosed(peer);
                        DiyalogEngineMessenger.messenger().onAppHidden();
                    }
                }.start();
                // Keep the service alive until the background threads are done
                Thread.sleep(10 * 1000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    // Polls for up to ten seconds until the call becomes available
    public final boolean waitForCall(long callId, int uid) {
        // The first check comes right after the fetch request with no wait, and the loop exits as
        // soon as the call is found. If it never is, the method returns false after about ten
        // seconds.
        DiyalogEngineMessenger.messenger().fetchCall(callId, uid);
        boolean call_found = false;
        for (int i = 0; i < 10; i++) {
            if (DiyalogEngineMessenger.messenger().getDialog(callId) != null) {
                call_found = true;
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return call_found;
    }


    // Switches to the stored account whose uid matches, if there is one
    public final boolean switchAccountByUid(String uid) {
        Map<String, ?> preferences = DiyalogEngineMessenger.messenger().getSettingsStore().getAll();
        long authId = 0L;
        for (Map.Entry<String, ?> entry : preferences.entrySet()) {
            if (entry.getKey().contains("_auth_uid")) {
                String authKey = entry.getKey();
                if(entry.getValue().toString().equals(uid)) {
                    String auth = authKey.replace("_auth_uid", "");
                    authId = Long.parseLong(auth);
                    break;
                }
            }
        }
        // An auth id of 0 means no match. On a match, the current session is cleared, the new auth
        // id is stored, the engine is rebuilt for push, and "SWITCH_ACCOUNT" is broadcast, in that
        // order, so the rebuild reads the new id.
        if(authId != 0L) {
            DiyalogEngineMessenger.messenger().clearCurrentSession();
            DiyalogEngineMessenger.messenger().getSettingsStore().putLong("auth_id", authId);
            DiyalogEngine.diyalogInstance().createDiyalogForPush(getApplication());
            Intent broadCastCallIntent = new Intent("SWITCH_ACCOUNT");
            DiyalogEngine.diyalogInstance().getApplication().sendBroadcast(broadCastCallIntent);
            return true;
        }
        return false;
    }

    @Override
    public void onHandleIntent(Intent intent) {

        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        String data = extras.getString("data");
        String type = extras.getString("notification_type");
        String encodedPeer = extras.getString("peer");
        int notificationId = extras.getInt("notification_id");
        double lat = extras.getDouble("latitude");
        double lon = extras.getDouble("longitude");
        String fileName = extras.getString("fileName");
        int uid = extras.getInt("receiver");

        boolean hidden = extras.containsKey("payload_hidden") ? extras.getBoolean("payload_hidden") : false;
        String seenByUser = extras.containsKey("payloadSeenByUser") ? extras.getString("payloadSeenByUser") : null;
        String target = extras.containsKey("messageId") ? extras.getString("messageId") : "";


        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(notificationId);

        if (type.equals("web_url")) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context; every
            // launch below sets it except the location preview.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);
        } else if (type.equals("location") && "action_location".equals(action)) {
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = info.metaData;
                Intent intent3 = new Intent("im.diyalog.map.locationPreview_" + getPackageName());
                intent3.putExtra("latitude", lat);
                intent3.putExtra("longitude", lon);
                startActivity(intent3);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (type.equals("video")) {
            Context context = getApplicationContext();
            if (context != null) {
                Intent intent3 = InviteLinkIntents.createVideoIntent(fileName, data, context);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
            }
        } else if (type.equals("document")) {
            Context context = getApplicationContext();
            if (context != null) {
                Intent intent3 = InviteLinkIntents.createDocumentIntent(fileName, data, context);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
            }
        } else if (type.equals("contact")) {
            Context context = getApplicationContext();
            Intent intent3 = new Intent(Intent.ACTION_INSERT);
            intent3.setType(ContactsContract.Contacts.CONTENT_TYPE);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent3.putExtra(ContactsContract.Intents.Insert.NAME, fileName);
            intent3.putExtra(ContactsContract.Intents.Insert.PHONE, data);
            context.startActivity(intent3);
        } else if (type.equals("DirectReply")) {
            if (encodedPeer != null) {
                try {
                    final Peer peer = Peer.fromBytes(Base64.decode(encodedPeer, Base64.DEFAULT));
                    // The inline reply action sends the typed text straight away. Any other action
                    // opens DirectReplyActivity, passing on the still-encoded peer.
                    if ("action_Reply".equals(action)) {
                        String message = MessageNotifier.getDirectReplyText(intent).toString();
                        sendDirectReply(peer, message, uid);
                    } else {
                        Intent intent1 = new Intent(getApplicationContext(), DirectReplyActivity.class);
                        intent1.putExtra("peer", encodedPeer);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (type.equals("OTPtype")) {
            if (encodedPeer != null) {
                try {
                    String name = "";
                    if (target != null && !target.equals("")) {
                        name = "[" + target + "]:";
                    }
                    Peer peer = Peer.fromBytes(Base64.decode(encodedPeer, Base64.DEFAULT));
                    String displayedText = "";
                    // A hidden payload is sent only when decodeHiddenPayload returns a value; on a
                    // null result data becomes null and nothing is sent. A seen-by value, when
                    // present, replaces data as the value sent, while the shown text still uses
                    // the decoded or raw data.
                    if (hidden) {
                        String decodeData = DiyalogEngineMessenger.messenger().decodeHiddenPayload(data);
                        if (decodeData != null) {
                            displayedText = name + decodeData;
                            data = decodeData;
                        } else {
                            data = null;
                            displayedText = "";
                        }
                    } else
                        displayedText = name + data;
                    if (data != null) {
                        if (seenByUser != null) {
                            sendMessage(peer, seenByUser, displayedText, uid);
                        } else
                            sendMessage(peer, data, displayedText, uid);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (type.equals("youtube")) {
            try {
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(type.equals("VIDEO_CALL") || type.equals("VOICE_CALL")) {
            // Ringing stops and the call notification is cleared before the answer or decline is
            // handled.
            MessageNotifier.stopRingtone();
            ((NotificationManager) getApplication().getApplicationContext().getSystemService(NOTIFICATION_SERVICE)).cancel(6);
            String callActionType = extras.getString("call_action_type");
            if(callActionType != null) {
                final long callId = extras.getLong("notification_call_id");
                if (callActionType.equals("ANSWER_CALL")) {
                    if(uid == DiyalogEngineMessenger.myUid() ||
                            (uid != DiyalogEngineMessenger.myUid() && switchAccountByUid(String.valueOf(uid)))) {
                        // Answering prepares the call action, marks the call to start on its own
                        // and as started from a notification, then waits for the call before
                        // opening CallNotificationActivity with its id.
                        DiyalogEngine.diyalogInstance().getMessenger().prepareCallAction();
                        DiyalogEngine.diyalogInstance().setAutoStartCall(true);
                        DiyalogEngine.diyalogInstance().setCallStartedFromNotification(true);
                        waitForCall(callId, (int) 1 + 1);
                        Intent intent3 = new Intent(getApplicationContext(), CallNotificationActivity.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("callId", callId);
                        startActivity(intent3);
                    }

                } else if (callActionType.equals("DECLINE_CALL")) {
                    if(uid == DiyalogEngineMessenger.myUid() ||
                            (uid != DiyalogEngineMessenger.myUid() && switchAccountByUid(String.valueOf(uid)))) {
                        DiyalogEngine.diyalogInstance().getMessenger().prepareCallAction();
                        // The decline runs on its own thread while this worker sleeps 20 s, and
                        // finishCallAction runs only after that sleep; an interruption skips
                        // finishCallAction.
                        new Thread() {
                            public void run() {
                                DiyalogEngine.diyalogInstance().getMessenger().declineCall(callId);
                            }
                        }.start();

                        try {
                            Thread.sleep(20000);
                            DiyalogEngine.diyalogInstance().getMessenger().finishCallAction();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Any other type takes the same decode-and-send path as "OTPtype", when a peer is
            // present.
            if (encodedPeer != null) {
                try {
                    String name = "";
                    if (target != null && !target.equals("")) {
                        name = "[" + target + "]:";
                    }
                    Peer peer = Peer.fromBytes(Base64.decode(encodedPeer, Base64.DEFAULT));
                    String displayedText = "";
                    if (hidden) {
                        String decodeData = DiyalogEngineMessenger.messenger().decodeHiddenPayload(data);
                        if (decodeData != null) {
                            displayedText = name + decodeData;
                            data = decodeData;
                        } else {
                            data = null;
                            displayedText = "";
                        }
                    } else
                        displayedText = name + data;
                    if (data != null) {
                        if (seenByUser != null) {
                            sendMessage(peer, seenByUser, displayedText, uid);
                        } else
                            sendMessage(peer, data, displayedText, uid);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
