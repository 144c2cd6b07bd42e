package unnamed;

import android.content.Context;

import im.diyalog.core.Messenger;
import im.diyalog.runtime.mvvm.MVVMCollection;
import im.diyalog.runtime.mvvm.ValueModel;
import im.diyalog.sdk.util.Devices;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The Android messenger the engine builds: the core Messenger plus the state kept on the device
 * (users, the accounts change counter, the event bus, the view delegate and a few flags).
 */
public class RtcMessenger extends Messenger {

    private final Context context;
    private final MessengerConfiguration configuration;
    private final MVVMCollection<UserKey, StatusModel> users = new MVVMCollection<>("users", StatusModel::new);
    private final ValueModel<Integer> accountsCounter = new ValueModel<>("accounts.counter", 0);
    private DefaultViewDelegate viewDelegate;
    private boolean backgroundStart;
    private boolean otpListening;
    private final HashMap<Peer, ConversationReadState> readStates = new HashMap<>();
    private final AppStateModule appState = new AppStateModule();
    private int openActivities;
    private Peer triggerPeer;
    private final HashSet<Peer> openConversations = new HashSet<>();
    private final MessengerFormatter formatter = new MessengerFormatter();

    public RtcMessenger(Context context, MessengerConfiguration configuration) {
        super(configuration);
        this.context = context;
        this.configuration = configuration;
    }

    public Context getContext() {
        return context;
    }

    /**
     * True while an account is active, i.e. changeActiveUser has stored a non-zero "auth_id".
     */
    public boolean isLoggedIn() {
        return getSettingsStore().getLong("auth_id") != 0;
    }

    /**
     * Drops the modules; the engine builds a new messenger afterwards.
     */
    public void resetModules() {
        modules = null;
    }

    /**
     * Counts each change of the device's account list, so subscribers of the counter refresh.
     */
    public void notifyAccountsChanged() {
        accountsCounter.change(accountsCounter.get() + 1);
    }

    public ValueModel<Integer> getAccountsCounterModel() {
        return accountsCounter;
    }

    public MVVMCollection<UserKey, StatusModel> getUsers() {
        return users;
    }

    /**
     * Looks the query up among the users known here, by id or by a name containing it.
     */
    public Task2<StatusModel[]> findChats(String query) {
        ArrayList<StatusModel> found = new ArrayList<>();
        for (UserKey user : users.getAll()) {
            if (String.valueOf(user.getId()).equals(query)
                    || (user.getName() != null && user.getName().contains(query))) {
                found.add(users.get(user.getId()));
            }
        }
        return Task2.of(found.toArray(new StatusModel[0]));
    }

    /**
     * The user with this id when known here; an unknown user would have to be loaded from the
     * messaging server, which can't be reached, so the task fails.
     */
    public Task2<StatusModel[]> getUser(int uid) {
        StatusModel user = users.get(uid);
        if (user != null) {
            return Task2.of(new StatusModel[]{user});
        }
        return Task2.failed(new IllegalStateException("No messaging server to load user " + uid + " from"));
    }

    public EventBus getEventBus() {
        return modules.events();
    }

    public void setViewDelegate(DefaultViewDelegate viewDelegate) {
        this.viewDelegate = viewDelegate;
    }

    public void markBackgroundStart() {
        backgroundStart = true;
    }

    public String getDeviceProperties() {
        return Devices.getDeviceName();
    }

    /**
     * Ending online help needs the messaging server, which this build has none of, so it fails.
     */
    public Task2<Boolean> endOnlineHelp() {
        return Task2.failed(new IllegalStateException("No messaging server to end online help on"));
    }

    public void startOtpListening() {
        otpListening = true;
    }

    public void stopOtpListening() {
        otpListening = false;
    }

    public AppStateModule getAppStateModule() {
        return appState;
    }

    public MessengerFormatter getFormatter() {
        return formatter;
    }

    public void onAppVisible() {
        appState.getIsAppVisible().change(true);
    }

    public void onAppHidden() {
        appState.getIsAppVisible().change(false);
    }

    /**
     * The conversations a screen shows at the moment.
     */
    public synchronized void onConversationOpen(Peer peer) {
        openConversations.add(peer);
    }

    public synchronized void onConversationClosed(Peer peer) {
        openConversations.remove(peer);
    }

    /**
     * Nothing in this build sets sending by the Enter key, so it reads false.
     */
    public boolean isSendByEnterEnabled() {
        return false;
    }

    /**
     * Typing is told to the messaging server, which this build has none of, so nothing is sent.
     */
    public void onTyping(Peer peer) {
    }

    /**
     * The voice file waits in the outgoing queue like every other message sent here.
     */
    public void sendVoice(Peer peer, int duration, String fileName) {
        modules.messages().queue().add(peer, duration, fileName);
    }

    /**
     * message is the value sent and text the text shown for it.
     */
    public void sendActionMessage(Peer peer, String message, String text) {
        modules.messages().queue().add(peer, message, text);
    }

    /**
     * A new empty file in the app's cache folder, e.g. "voice_msg123.opus"; null when none can be made.
     */
    public String createTempFile(String prefix, String extension) {
        try {
            return File.createTempFile(prefix, "." + extension, context.getCacheDir()).getAbsolutePath();
        } catch (IOException e) {
            Log2.error("RtcMessenger", "No temp file: " + e);
            return null;
        }
    }

    public void handleFileError() {
        Log2.error("RtcMessenger", "A file could not be downloaded");
    }

    /**
     * A hidden payload is end-to-end encrypted, and its cipher and keys are not in this build, so it can't be read.
     */
    public String decodeHiddenPayload(String payload) {
        return null;
    }

    /**
     * A call is fetched from the messaging server, which this build has none of.
     */
    public void fetchCall(long callId, int uid) {
        Log2.log("RtcMessenger", "No messaging server to fetch call " + callId + " from");
    }

    /**
     * Drops the active account (its "auth_id"), so none is active until another is stored.
     */
    public void clearCurrentSession() {
        getSettingsStore().remove("auth_id");
    }

    /**
     * The peer's read and receive dates for a conversation, one state per peer, kept while the
     * messenger lives.
     */
    public synchronized ConversationReadState getConversationReadState(Peer peer) {
        ConversationReadState state = readStates.get(peer);
        if (state == null) {
            state = new ConversationReadState(peer);
            readStates.put(peer, state);
        }
        return state;
    }

    /**
     * A verified card action's payload is resolved by the messaging server, which this build has
     * none of, so nothing is resolved (null: the caller sends nothing).
     */
    public String resolveActionText(String payload) {
        return null;
    }

    /**
     * Sending a card's answer needs the messaging server, which this build has none of.
     */
    public void sendCardResponse(Context context, String text, String displayText) {
        throw new IllegalStateException("No messaging server to send the card response to");
    }

    /**
     * The settings kept on the device; accounts, "auth_id" and the unread counters live there.
     */
    public SettingsStore getPreferences() {
        return getSettingsStore();
    }

    public int myUid() {
        return getUserId();
    }

    public Call2 findCall(long callId) {
        return getDialog(callId);
    }

    /**
     * A call is loaded from the messaging server, which this build has none of.
     */
    public void loadCall(long callId, int tryCount) {
        Log2.log("RtcMessenger", "No messaging server to load call " + callId + " from (try " + tryCount + ")");
    }

    /**
     * The calls module's event value, fetched when asked, so it follows a rebuilt module.
     */
    public javax.inject.Provider<ValueModel<String>> getCallEvents() {
        return () -> getCallsModule().getEventName();
    }

    /**
     * The end of a call session is told to the messaging server, which this build has none of.
     */
    public void sendCallSessionEnded() {
        Log2.log("RtcMessenger", "No messaging server to tell the call session ended");
    }

    /**
     * The SDK's screens count while open; the app counts as visible while one is.
     */
    public synchronized void onActivityOpened() {
        openActivities++;
        onAppVisible();
    }

    public synchronized void onActivityClosed() {
        if (openActivities > 0) {
            openActivities--;
        }
        if (openActivities == 0) {
            onAppHidden();
        }
    }

    /**
     * Counts a screen as open that is shown without being one of the SDK's activities.
     */
    public void addSyntheticActivity() {
        onActivityOpened();
    }

    /**
     * A call action from a notification keeps the messenger counted as visible until it ends.
     */
    public void prepareCallAction() {
        onActivityOpened();
    }

    public void finishCallAction() {
        onActivityClosed();
    }

    public void prepareIncomingCall() {
        onAppVisible();
    }

    public void setTriggerPeer(Peer peer) {
        triggerPeer = peer;
    }

    /**
     * The command waits in the outgoing queue for the trigger peer, like every message sent here.
     */
    public void sendTriggerCommand(String command, String data) {
        modules.messages().queue().add(triggerPeer, command, data);
    }

    public void onAccountListClosed() {
        onActivityClosed();
    }

    public void prepareAccountSwitch() {
        clearNotifications();
    }

    /**
     * Drops the session's cached data; the settings (accounts, "auth_id") stay.
     */
    public void closeSession() {
        clearLocalCache();
    }

    /**
     * Drops the modules; the engine builds a new messenger for the account now stored.
     */
    public void resetSession() {
        resetModules();
    }

    public void closeCurrentAccount() {
        clearNotifications();
        clearLocalCache();
    }

    public void onAccountSwitched() {
        notifyAccountsChanged();
    }

    public void onNotificationPosted() {
        Log2.d("RtcMessenger", "Notification posted");
    }
}
