/*
 * Turns message events into Android notifications and plays notification and ringtone sounds.
 * onItemsChanged takes the first item of each batch, resolves the sender title, avatar and
 * placeholder color, and may download the avatar. It then calls buildContentNotification, which
 * picks a layout by content type and either posts through postNotification or hands the builder to
 * a helper task. The constructor must run before any static method that posts, because it sets the
 * shared static NotificationManager and creates the channel that every builder uses. Incoming-call
 * notifications use fixed id 6 and message notifications use random ids.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Base64;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import im.diyalog.core.Messenger;
import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.accounts.AccountActivity;
import im.diyalog.sdk.controllers.calls.CallNotificationActivity;
import im.diyalog.sdk.core.AudioTypeNotification;
import im.diyalog.sdk.core.DirectReplyActivity;
import im.diyalog.sdk.core.FullScreenNotificationActivity;
import im.diyalog.sdk.core.NotificationActionService;
import im.diyalog.sdk.util.Screen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MessageNotifier implements MessageListener {
    public Context context;

    /**
     * Static and reassigned by every constructor call; postNotification, clearAll and both
     * incoming-call methods use it, so they depend on an instance having been created first.
     */
    public static NotificationManager notificationManager;

    /**
     * Pool with room for one stream, holding the sound that onDetached plays; soundId is the
     * handle returned by load.
     */
    public SoundPool soundPool;

    public int soundId;

    /**
     * Static so that stopRingtone and the 20-second stop thread can reach the ringtone started by
     * playRingtone; each playRingtone call replaces it.
     */
    public static Ringtone ringtone;

    /**
     * The channel id, name and importance are set in the constructor and used by createChannel and
     * by every builder from createBuilder.
     */
    public String channelId = null;

    public CharSequence channelName = null;

    public int channelImportance = 0;

    /**
     * Global switch read only by postNotification; when false, notifications passed there are
     * dropped without notice, while showIncomingCall posts directly and ignores it.
     */
    public static boolean notificationsEnabled = true;

    /**
     * Set by the generic-template case so that the next onItemsChanged call cancels every shown
     * notification before it handles its batch, and then cleared again.
     */
    public boolean cancelPending;

    /**
     * Overwritten from the settings store on each hasMultipleAccounts call.
     */
    public long authId;

    /**
     * Latest batch handed to onItemsChanged; clearAll empties it.
     */
    public static List pendingMessages;

    /**
     * Peer of the latest message; isCallEndedMessage reads its type.
     */
    public Peer peer;

    /**
     * Holds the third argument of the latest onItemsChanged call.
     */
    public int unreadCount;

    public MessageNotifier(Context context) {
        this.context = context;
        // SoundPool loads asynchronously, so a play call made before loading finishes may produce
        // no sound.
        soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        soundId = soundPool.load(this.context, R.raw.notification, 1);
        channelId = "com.example.chatapp";
        channelName = "Mesaj Bildirimleri";
        // Importance applies only when createChannel actually creates the channel.
        channelImportance = NotificationManager.IMPORTANCE_MAX;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created here so it exists before createBuilder builds notifications on
        // channelId.
        createChannel(notificationManager);
    }

    @Override
    public void onDetached(Messenger rtcMessenger) {
        // Plays the loaded sound once at full volume on both sides, with priority 0, no loop and
        // normal rate.
        soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1);
    }

    @Override
    public void onItemsChanged(final Messenger messenger, List<MessageNotification> items, int updated, int endReached) {
        unreadCount = updated;
        pendingMessages = items;

        // Runs only after a generic template set the flag, removing all shown notifications,
        // including the per-item ones from that template.
        if (cancelPending) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            cancelPending = false;
        }

        // Only the first item is shown; an empty list throws IndexOutOfBoundsException here.
        final MessageNotification message = items.get(0);
        String senderTitle = getSenderTitle(message);
        saveInactiveUser(getSenderId(message));
        // Text comes from the profile formatter and feeds both the notification body and the
        // call-ended check.
        final CharSequence text = messenger.getProfile().formatText(message);

        peer = (message.getPeer());

        final String title;
        final ProfilePhotos photoSmall;
        final int holderColor;
        // Group peers take avatar, id and name from the dialogs store, and private peers from the
        // users store; the id seeds the placeholder color. Any other peer type gets no photo,
        // color 0 and an empty title.
        switch (peer.getPeerType()) {
            case GROUP:
                photoSmall = ((Group2) getMessenger2().getDialogs().get(this.peer.getPeerId())).getAvatar().get();
                holderColor =  ((Group2) getMessenger2().getDialogs().get(this.peer.getPeerId())).getId();
                title = ((Group2) getMessenger2().getDialogs().get(this.peer.getPeerId())).getName().get();
                break;
            case PRIVATE:
                photoSmall = ((StatusModel) getMessenger2().getUsers().get(this.peer.getPeerId())).getAvatar().get();
                holderColor = ((StatusModel) getMessenger2().getUsers().get(this.peer.getPeerId())).getId();
                title = ((StatusModel) getMessenger2().getUsers().get(this.peer.getPeerId())).getName().get();
                break;
            default:
                photoSmall = null;
                holderColor = 0;
                title = "";
                break;
        }

        // Placeholder avatar drawn from the title and id; it is used whenever no downloaded photo
        // replaces it.
        final Drawable avatar = new AvatarDrawable(title, holderColor, 18, context);

        // The download starts only when photo, small image and file reference all exist. Success
        // and failure both end in buildContentNotification, so a notification is built either way,
        // and progress callbacks are ignored.
        if (photoSmall != null && photoSmall.getSmallImage() != null && photoSmall.getSmallImage().getFileReference() != null) {
            messenger.createConnection(photoSmall.getSmallImage().getFileReference(), true, new PlaybackCallback() {
                @Override
                public void onDownloading(float v) {

                }

                @Override
                public void onDownloaded(TrackInfo trackInfo) {
                    // The rounded photo from the downloaded file shadows the placeholder for this
                    // notification only.
                    RoundedBitmapDrawable avatar = loadAvatar(trackInfo);
                    buildContentNotification(avatar, messenger, senderTitle, text, message, isCallEndedMessage(peer, text));
                }

                @Override
                public void onNotDownloaded() {
                    buildContentNotification(avatar, messenger, senderTitle, text, message, isCallEndedMessage(peer, text));
                }
            });
        } else {
            buildContentNotification(avatar, messenger, senderTitle, text, message, isCallEndedMessage(peer, text));
        }
    }

    @Override
    public void onItemsLoaded(Messenger rtcMessenger, List<MessageNotification> items, int updated, int endReached) {

    }

    @Override
    public void onStart() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // While a call screen is active, only ids 1 and 5 are cancelled, so the incoming-call
        // notification with id 6 stays; otherwise every notification is removed.
        if (DiyalogEngine.diyalogInstance().isCallActivityActive()) {
            notificationManager.cancel(1);
            notificationManager.cancel(5);
        } else {
            notificationManager.cancelAll();
        }
        AudioTypeNotification.stopPlayback();
        // Resets the launcher badge count to zero through ShortcutBadger.
        ShortcutBadger.applyCount(context, 0);
    }

    /**
     * When blockNotification is true it defers to postSimpleNotification. Otherwise the tap opens
     * the message's dialog, or the trigger-app target for trigger-app content, when
     * hasMultipleAccounts returns true, and opens the account screen when it returns false. Both
     * paths return null; posting happens as a side effect.
     */
    public final Notification buildContentNotification(Drawable avatar, Messenger messenger, String senderTitle, CharSequence text, MessageNotification message, boolean blockNotification) {
        Intent hayNext = null;

        if (blockNotification) {
            return postSimpleNotification(avatar, messenger, senderTitle, message);
        } else {
            if (hasMultipleAccounts()) {
                if (message.getContent().getContentType() == ContentType.TRIGGERAPP_CONTENT) {
                    TriggerAppMessage content = (TriggerAppMessage) message.getContent().getWrapper();
                    hayNext = InviteLinkIntents.openTriggerApp(message.getPeer(), content.getTarget(), content.getPayload(), context);
                } else   {
                    hayNext = InviteLinkIntents.openDialog(message.getPeer(), false, context);
                }
            } else {
                hayNext = new Intent(context, AccountActivity.class);
            }
        }
        // hayNext is non-null here, because the blocked branch has already returned.
        hayNext.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // PendingIntents with request code 0 and filter-equal intents are one object, so
        // FLAG_UPDATE_CURRENT lets a later message replace the extras that earlier notifications
        // open.
        PendingIntent intent = PendingIntent.getActivity(context, 0, hayNext,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ContentType contentType = message.getContent().getContentType();

        // Base64 form of the peer bytes; only the OTP case uses it.
        String senderPeer = Base64.encodeToString(message.getPeer().toByteArray(), Base64.DEFAULT);

        NotificationCompat.Builder builder = createBuilder(messenger);
        builder.setContentTitle(senderTitle).setContentText(text).setLargeIcon(toBitmap(avatar)).setContentIntent(intent);

        builder.setContentTitle(senderTitle).setContentText(text).setLargeIcon(toBitmap(avatar)).setContentIntent(intent);
        // Random base from 0 to 9999999 that each case offsets. For example, base 42 gives id 43
        // for most types, 47 for OTP, and 42, 43 and so on for generic-template items.
        int notifId = new Random().nextInt(10000000);

        // Audio, video, photo, document, YouTube, location, button-template, quick-reply and
        // generic-template content go to a helper object or task without a postNotification call
        // here. Trigger-app, contact and default content post directly, and OTP goes to
        // showOtpNotification.
        switch (contentType) {
            case DOCUMENT_AUDIO:
                MessageWrapper voice = message.getContent().getWrapper();
                AudioTypeNotification audioNotification = new AudioTypeNotification(context, senderTitle, text.toString(), builder, voice, notifId + 1, toBitmap(avatar), intent, message.getPeer());
                break;
            case DOCUMENT_VIDEO:
                MessageWrapper video = message.getContent().getWrapper();
                VideoNotification videoNotification = new VideoNotification(context, senderTitle, text.toString(), builder, video, notifId + 1, toBitmap(avatar), intent, message.getPeer());
                break;
            case DOCUMENT_PHOTO:
                addReplyAction(builder , message);
                MessageWrapper photo = message.getContent().getWrapper();
                PhotoNotification takeImage = new PhotoNotification(context, senderTitle, text.toString(), builder, photo, notifId + 1);
                break;
            case DOCUMENT:
                addReplyAction(builder , message);
                // Documents get the full text as big text plus a reply action before the helper
                // receives the builder.
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
                MessageWrapper document = message.getContent().getWrapper();

                DocumentNotification show = new DocumentNotification(context, senderTitle, text.toString(), builder, document, notifId + 1);
                break;

            case YOUTUBE_VIDEO_CONTENT:
                addReplyAction(builder , message);
                MessageWrapper cc = message.getContent().getWrapper();
                YoutubeNotificationTask yt = new YoutubeNotificationTask(context, senderTitle, builder, notifId + 1, cc);
                yt.execute();
                break;

            case TRIGGERAPP_CONTENT:
                // Trigger-app content is posted with big text but without a reply action.
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
                postNotification(context, notifId + 1, builder.build());

                break;
            case LOCATION:
                addReplyAction(builder , message);
                double lon = message.getContent().getLongitude();
                double lat = message.getContent().getLatitude();
                // Latitude and longitude fill a static map image request with the engine's API
                // key; the request string and coordinates go to NotificationBitmapTask along with
                // the builder.
                String staticMapURL = "https://maps.googleapis.com/maps/api/staticmap?center=" + lat + "," + lon +
                        "&zoom=15&size=200x100&scale=2&maptype=roadmap" +
                        "&markers=color:red%7C" + lat + "," + lon + "&key=" + DiyalogEngine.diyalogInstance().getGoogleAPIKey();

                NotificationBitmapTask nt = new NotificationBitmapTask(context, senderTitle, text.toString(), builder, staticMapURL, notifId + 1, lat, lon);
                nt.execute();

                break;
            case CONTACT:
                addReplyAction(builder , message);
                ContactCard card = (ContactCard) message.getContent().getWrapper();
                // A fixed prefix plus the contact name replaces the formatted message text, both
                // as content text and as big text.
                String a = "\uD83D\uDC64" + " - " + card.getName();
                builder.setContentText(a);
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(a));

                List<String> contacts = card.getPhones();
                // Only the first phone number is offered; a card with no phones gets no
                // add-contact action but is still posted.
                if (contacts.size() > 0) {
                    String phoneNumber = contacts.get(0);
                    Intent contactIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
                    contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                    contactIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contactIntent.putExtra(ContactsContract.Intents.Insert.NAME, card.getName());
                    contactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
                    // Request code 0 is shared with the content intent, but the insert action
                    // makes this intent filter-distinct, so the two stay separate PendingIntents.
                    PendingIntent addContactIntent = PendingIntent.getActivity(context, 0, contactIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.addAction(R.drawable.ic_notification_contact, context.getString(R.string.push_notification_contact), addContactIntent);
                }
                postNotification(context, notifId + 1, builder.build());
                break;

            case BUTTON_TEMPLATE_CONTENT:
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));

                ButtonTemplateContent buttonTemplate = (ButtonTemplateContent) message.getContent().getWrapper();
                ArrayList<UserProfile> btns = buttonTemplate.getButtons();
                String lastMessage = buttonTemplate.getMessageId();

                ShowNotificationTask show2 = new ShowNotificationTask(context, senderTitle, builder, btns, notifId + 1, message.getPeer(), message.getReceiverUid(), lastMessage);
                show2.execute();

                break;

            case OTP_CONTENT:
                MessageWrapper otp = message.getContent().getWrapper();
                // OTP uses offset 5 instead of 1 and passes the receiver uid on.
                showOtpNotification(builder, otp, senderTitle, message, senderPeer, notifId + 5, message.getReceiverUid());
                break;

            case QUICK_REPLY_CONTENT:
                QuickReplyMessage replyMessage = (QuickReplyMessage) message.getContent().getWrapper();
                ArrayList<ContactInfo> replies = replyMessage.getReplies();
                String lastReplyMessage = replyMessage.getLastMessage();

                NotificationActionsTask show3 = new NotificationActionsTask(context, senderTitle, builder, replies, notifId + 1, message.getPeer(), intent, message.getReceiverUid(), lastReplyMessage);
                show3.execute();

                break;

            case GENERIC_TEMPLATE_CONTENT:
                ArrayList<GenericItem> temp = message.getContent().getGenericItems();
                // With the flag set, the next onItemsChanged clears every notification, including
                // the ones created in this loop.
                cancelPending = true;
                // Each item gets its own builder, text, and id notifId + i; an empty item list
                // creates no notification.
                for (int i = 0; i < temp.size(); i++) {
                    NotificationCompat.Builder b = createBuilder(messenger);
                    b.setContentText(temp.get(i).getTitle()).setContentTitle(senderTitle).setLargeIcon(toBitmap(avatar)).setContentIntent(intent);
                    NotificationImageTask task = new NotificationImageTask(context, senderTitle, b, temp.get(i), notifId + i, message.getPeer(), message.getReceiverUid());
                    task.execute();
                }
                break;
            default:
                // Any other content type gets a reply action and big text, and is posted under
                // notifId + 1.
                addReplyAction(builder, message);
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));

                postNotification(context, notifId + 1, builder.build());
        }

        return null;
    }

    /**
     * Adds a reply action whose intent opens DirectReplyActivity for the message's peer;
     * setShowWhen makes the notification show its timestamp.
     */
    public final void addReplyAction(NotificationCompat.Builder builder, MessageNotification message) {
        CharSequence replyPlaceHolder = context.getString(R.string.notif_action_reply);
        NotificationCompat.Action actionReply = new NotificationCompat.Action.Builder(R.drawable.ic_notification_replay, replyPlaceHolder, createDirectReplyIntent(message.getPeer(), message.getReceiverUid()))
                .setAllowGeneratedReplies(true)
                .build();
        builder.setShowWhen(true)
                .addAction(actionReply);
    }

    /**
     * Puts the Base64 peer under "peer" and uses request code 1, which keeps this PendingIntent
     * apart from the code-0 content intents.
     */
    public final PendingIntent createDirectReplyIntent(Peer peer, int receiverUid) {
        String senderPeer = Base64.encodeToString(peer.toByteArray(), Base64.DEFAULT);
        Intent directReplyIntent = new Intent(context, DirectReplyActivity.class);
        directReplyIntent.putExtra("peer", senderPeer);
        directReplyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent intent = PendingIntent.getActivity(context, 1, directReplyIntent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return intent;
    }

    /**
     * Reads "key_reply_message" from the RemoteInput results in the intent; returns null when the
     * intent has no results or the key is absent.
     */
    public static CharSequence getDirectReplyText(Intent intent) {
        CharSequence reply = null;
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            reply = remoteInput.getCharSequence("key_reply_message");
        }
        return reply;
    }

    /**
     * In the background, the card subtitle becomes the text and NotificationImageTask2 gets the
     * builder and id. In the foreground, the full-screen activity opens instead and the builder is
     * left unposted.
     */
    public final void showOtpNotification(NotificationCompat.Builder b, MessageWrapper messageWrapper, String title, MessageNotification message, String senderPeer, int notifId, int receiverUid) {
        CardContent wrapper = (CardContent) messageWrapper;
        b.setContentText(wrapper.getSubtitle());

        if (Screen.isAppIsInBackground(context)) {
            NotificationImageTask2 task = new NotificationImageTask2(context, title, b, (CardContent) messageWrapper, notifId, message.getPeer(), receiverUid);
            task.execute();
        } else {
            showFullScreenCall(messageWrapper, senderPeer);
        }
    }

    public final void showFullScreenCall(MessageWrapper messageWrapper, String senderPeer) {
        // The broadcast goes out before serialization, so it is sent even when toBytes fails and
        // no activity starts.
        DiyalogEngine.diyalogInstance().getApplication().sendBroadcast((new Intent("FULL_SCREEN_NOTIFICATION")));
        byte[] data = new byte[0];
        try {
            // The serialized wrapper travels Base64-encoded under "data", next to the peer under
            // "peer".
            data = MessageWrapper.toBytes(messageWrapper);
            String cardContent = Base64.encodeToString(data, Base64.DEFAULT);
            Intent notifyIntent = new Intent(context, FullScreenNotificationActivity.class);
            notifyIntent.putExtra("peer", senderPeer);
            notifyIntent.putExtra("data", cardContent);
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(notifyIntent);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Overwrites a single settings key, so only the most recent sender id is kept.
     */
    public final void saveInactiveUser(String senderID) {
        getMessenger2().getSettingsStore().putString("inactiveUser_senderID", senderID);
    }

    /**
     * Posts one notification with the fixed new-message string instead of the content, with no
     * reply action. The tap target is chosen as in buildContentNotification but without the
     * trigger-app case, and the method returns null.
     */
    public final Notification postSimpleNotification(Drawable avatar, Messenger messenger, String senderTitle, MessageNotification message) {
        Intent hayNext = null;

        if (hasMultipleAccounts()) {
            hayNext = InviteLinkIntents.openDialog(message.getPeer(), false, context);
        } else {
            hayNext = new Intent(context, AccountActivity.class);
        }

        hayNext.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        PendingIntent intent = PendingIntent.getActivity(context, 0, hayNext,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ContentType contentType = message.getContent().getContentType();

        NotificationCompat.Builder builder = createBuilder(messenger);

        String nuhuh = context.getString(R.string.you_have_new_message);
        builder.setContentTitle(senderTitle).setContentText(nuhuh).setLargeIcon(toBitmap(avatar)).setContentIntent(intent);

        builder.setContentTitle(senderTitle).setContentText(nuhuh).setLargeIcon(toBitmap(avatar)).setContentIntent(intent);
        // Random base plus 1 gives the id, so repeated calls usually post separate notifications.
        int notifId = new Random().nextInt(10000000);

        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(nuhuh));

        postNotification(context, notifId + 1, builder.build());

        return null;
    }

    // True when the message content should be hidden behind a generic "new message" text.
    public final boolean isCallEndedMessage(Peer senderPeer, CharSequence text) {
        // The check passes only when the text is none of the listed call-ended or missed-call
        // strings, the SDK runs in secure mode and the main app user is not logged in; otherwise
        // the result is false.
        if (!text.equals("☎️ Arama sonlandı")

                && !text.equals("☎️ Cevapsız arama")

                && !text.equals("☎️ Call ended") && !text.equals("☎️ Missed call")

                && !text.equals("📞 Sesli arama sonlandı")

                && !text.equals("📞 Cevapsız sesli arama")

                && !text.equals("📞 Voice call ended") && !text.equals("📞 Missed voice call")

                && !text.equals("📹 Görüntülü arama sonlandı")

                && !text.equals("📹 Cevapsız görüntülü arama")

                && !text.equals("📹 Video call ended") && !text.equals("📹 Missed video call")

                && DiyalogEngine.diyalogInstance().isSecureDiyalogSdk() && DiyalogEngine.diyalogInstance().getMainAppUserAuthState() == AuthState.NOT_LOGGED_IN) {
            boolean isBlockedUser = false;

            // The type comes from the peer field, which onItemsChanged sets to the same peer it
            // passes in. Groups are always hidden. A private sender is hidden when found and
            // untrusted, judged by isTrusted from V3 on and isLegacyTrusted below V3. An unknown
            // user or any other peer type gives false.
            switch (peer.getPeerType()) {
                case GROUP:
                    isBlockedUser = true;
                    break;
                case PRIVATE:
                    StatusModel user = (StatusModel) getMessenger2().getUsers().get(senderPeer.getPeerId());
                    if ((user != null && (user.getVersion().getValue() >= ClientVersion.V3.getValue()) && !user.isTrusted())
                            || (user != null && (user.getVersion().getValue() < ClientVersion.V3.getValue()) && !user.isLegacyTrusted())) {
                        isBlockedUser = true;
                    }
                    break;
            }
            return isBlockedUser;
        } else return false;
    }

    /**
     * Group messages use the dialog's id and others use the chat id looked up by sender uid,
     * returned as a decimal string.
     */
    public final String getSenderId(MessageNotification message) {
        String senderId;
        if (message.getPeer().getPeerType() == KeyGroupKind.GROUP) {
            senderId = String.valueOf(getMessenger2().getDialogAt(message.getPeer().getPeerId()).getId());
        } else {
            senderId = String.valueOf(getMessenger2().getChat(message.getSenderUid()).getId());
        }
        return senderId;
    }

    public final void createChannel(NotificationManager notificationManager) {
        // Creates the channel only when it is missing; Android keeps an existing channel's
        // settings, so changes here reach only devices that do not have the channel yet.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, channelImportance);

            // Configure the notification channel.
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Drops the notification when notificationsEnabled is false. Otherwise it posts under the
     * given id, replacing any notification with the same id, and then sends a hide event to the
     * engine's messenger.
     */
    public static void postNotification(Context context, int notification_id, Notification notification) {
        if (!notificationsEnabled) {
            return;
        }

        notificationManager.notify(notification_id, notification);

        DiyalogEngine.diyalogInstance().getMessenger().postHideEvent();
    }

    /**
     * Removes every notification shown and every message waiting for one.
     */
    public static void clearAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        if (pendingMessages != null) {
            pendingMessages.clear();
        }
    }

    public static void setNotificationsEnabled(boolean enabled) {
        notificationsEnabled = enabled;
    }

    /**
     * Groups give the sender name, "@" and the group name, so sender A in group B gives "A@B";
     * private chats give the sender name alone. The sender is always looked up by sender uid.
     */
    public final String getSenderTitle(MessageNotification message) {
        String result;

        if (message.getPeer().getPeerType() == KeyGroupKind.GROUP) {
            result = getMessenger2().getUsers().get(message.getSenderUid()).getName().get() + "@";
            result += getMessenger2().getDialogAt(message.getPeer().getPeerId()).getName().get();
        } else {
            result = getMessenger2().getUsers().get(message.getSenderUid()).getName().get();
        }
        return result;
    }

    public static void stopRingtone() {
        // Does nothing when no ringtone has been started.
        if (ringtone != null) {
            ringtone.stop();
        }
    }


    /**
     * Every builder uses the constructor's channel, auto-cancels on tap, and takes its small icon
     * and accent color from the engine. Priority 2 is PRIORITY_MAX and defaults 1 is
     * DEFAULT_SOUND.
     */
    public final NotificationCompat.Builder createBuilder(Messenger messenger) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setAutoCancel(true);
        builder.setSmallIcon(DiyalogEngine.diyalogInstance().getAppIcon());
        builder.setPriority(2);
        builder.setColor(DiyalogEngine.diyalogInstance().style.getNotificationColor());
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);

        builder.setDefaults(1);


        return builder;
    }

    public final RtcMessenger getMessenger2() {
        return DiyalogEngine.diyalogInstance().getMessenger();
    }

    /**
     * "VideoCall" picks the video string and any other type picks the voice string. The
     * notification is ongoing, uses defaults 0 so there is no default sound, and opens
     * CallNotificationActivity full screen with "callId" and "receiver". It is posted straight
     * under id 6, bypassing notificationsEnabled and the hide event.
     */
    public void showIncomingCall(Context context, Drawable avatar, Messenger messenger, String senderTitle, Integer senderUid, long callGroupId, String name, String callType) {
        String a = context.getString(R.string.you_have_new_voice_call);
        if (callType.equals("VideoCall")) {
            a = context.getString(R.string.you_have_new_video_call);
        } else {
            a = context.getString(R.string.you_have_new_voice_call);
        }
        DiyalogEngine.diyalogInstance().setCallStartedFromNotification(true);

        NotificationCompat.Builder b = createBuilder(messenger);
        Intent notifyIntent = new Intent(DiyalogEngine.diyalogInstance().getMessenger().getContext(), CallNotificationActivity.class);
        notifyIntent.putExtra("callId", callGroupId);
        notifyIntent.putExtra("receiver", senderUid);
        PendingIntent intent = PendingIntent.getActivity(context, 0, notifyIntent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        b.setContentTitle(name).setContentText(a).setCategory(NotificationCompat.CATEGORY_CALL).setOngoing(true).setLargeIcon(toBitmap(avatar)).setDefaults(0).setFullScreenIntent(intent, true);
        b.setStyle(new NotificationCompat.BigTextStyle().bigText(a));
        notificationManager.notify(6, b.build());
    }

    /**
     * Posts through postNotification under id 6, so it replaces any full-screen call notification
     * and obeys notificationsEnabled; tapping opens CallNotificationActivity with the receiver and
     * call id.
     */
    public void showIncomingCallWithActions(Drawable avatar, Messenger messenger, String senderTitle, Integer senderUid, long callGroupId, String name, String callType) {

        boolean multiAcc = hasMultipleAccounts();
        String a = context.getString(R.string.you_have_new_voice_call);
        if (callType.equals("VideoCall")) {
            a = context.getString(R.string.you_have_new_video_call);
        } else {
            a = context.getString(R.string.you_have_new_voice_call);
        }
        DiyalogEngine.diyalogInstance().setCallStartedFromNotification(true);

        Intent intent = new Intent(context, CallNotificationActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("receiver", senderUid);
        intent.putExtra("callId", callGroupId);

        PendingIntent hayPendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The random value only gives the decline PendingIntent its own request code, notifId + 1.
        int notifId = new Random().nextInt(10000000);


        NotificationCompat.Builder b = createBuilder(messenger);

        b.setContentTitle(name).setContentText(a).setCategory(NotificationCompat.CATEGORY_CALL).setOngoing(true).setLargeIcon(toBitmap(avatar)).setContentIntent(hayPendingIntent);
        b.setContentTitle(name).setContentText(a).setLargeIcon(toBitmap(avatar)).setContentIntent(hayPendingIntent);
        b.setStyle(new NotificationCompat.BigTextStyle().bigText(a));

        // The decline service intent carries the call id, receiver, the DECLINE_CALL action type
        // and the VIDEO_CALL or VOICE_CALL notification type.
        Intent declineIntent = new Intent(this.context, NotificationActionService.class);
        declineIntent.setAction("declineCall");
        Bundle extra = new Bundle();
        extra.putLong("notification_call_id", callGroupId);
        extra.putInt("receiver", senderUid);
        extra.putString("call_action_type", "DECLINE_CALL");
        if (callType.equals("VideoCall")) {
            extra.putString("notification_type", "VIDEO_CALL");
        } else {
            extra.putString("notification_type", "VOICE_CALL");
        }
        declineIntent.putExtras(extra);
        PendingIntent declineCallPendingIntent = PendingIntent.getService(context, notifId + 1, declineIntent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);


        String declineText = context.getString(R.string.decline_call);
        b.addAction(0, declineText, declineCallPendingIntent);

        String answerText = context.getString(R.string.answer_call);
        // Answer reuses the tap intent and request code 0, so it is the same PendingIntent and
        // opens the call screen with the same extras.
        PendingIntent answerCallIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        b.addAction(0, answerText, answerCallIntent);

        // The ringtone starts on its own thread, which first waits 500 ms, so the notification is
        // posted without waiting for audio.
        new Thread(() -> playRingtone()).start();

        postNotification(context, 6, b.build());

        // Caps ringing at 20 seconds; stopRingtone can end it sooner, and an interrupt skips the
        // stop.
        Thread t2 = new Thread(() -> {
            try {
                Thread.sleep(20000);
                if (ringtone != null) {
                    ringtone.stop();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        t2.start();
    }


    /**
     * Waits 500 ms, then plays the default ringtone and stores it in the static field; an
     * interrupt during the wait skips playback.
     */
    public final void playRingtone() {
        try {
            Thread.sleep(500);

            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = RingtoneManager.getRingtone(context, notification);

            if (ringtone != null) {
                ringtone.play();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads "auth_id" into authId and counts settings keys containing "_auth_uid". It returns true
     * for zero or one such key and false for two or more.
     */
    public final boolean hasMultipleAccounts() {
        authId = getMessenger2().getSettingsStore().getLong("auth_id");
        Map<String, ?> values = getMessenger2().getSettingsStore().getAll();
        int uid = 0;
        for (Map.Entry<String, ?> value : values.entrySet()) {
            if (value.getKey().contains("_auth_uid")) {
                uid++;
            }
        }
        return uid <= 1;
    }

    /**
     * Decodes the downloaded file at the descriptor path and scales it to a 55 dp square without
     * filtering. A corner radius of half its height makes it draw as a circle.
     */
    public final RoundedBitmapDrawable loadAvatar(TrackInfo trackInfo) {
        Bitmap bitmap = BitmapFactory.decodeFile(trackInfo.getDescriptor());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Screen.dp(55), Screen.dp(55), false);
        RoundedBitmapDrawable roundedBitmapAr = RoundedBitmapDrawableFactory.create(context.getResources(), scaledBitmap);
        roundedBitmapAr.setCornerRadius(roundedBitmapAr.getIntrinsicHeight() / 2);
        roundedBitmapAr.setAntiAlias(true);
        return roundedBitmapAr;
    }

    /**
     * Renders a drawable into a square ARGB bitmap whose side is its intrinsic height, or 55 dp
     * when that height is zero or negative, as with drawables that report -1.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        int archive = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(archive > 0 ? archive : Screen.dp(55), archive > 0 ? archive : Screen.dp(55), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
