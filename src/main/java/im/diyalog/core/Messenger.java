/*
 * Acts as the single object the app's UI layer calls for chats, contacts, messages, settings,
 * calls, storage and app events. The constructor first configures the shared dispatcher registry,
 * giving it an error handler and four named thread pools, and only then builds the ActorContext,
 * so those dispatchers already exist when the module graph is created. After that, most methods
 * are one-line forwards to a module reached through the public modules field. Asynchronous answers
 * come back as Task2 or Query objects, and observable state comes back as ValueModel or
 * MVVMCollection. The call, dialog and chat-list methods add null checks around modules that may
 * be absent, and the event methods wrap their arguments into event objects before posting them.
 */
package im.diyalog.core;

import im.diyalog.core.modules.usagetracker.usages.UsageEvent;
import im.diyalog.core.viewmodel.NeedLoginToMainApp;
import im.diyalog.core.viewmodel.TriggerAppEvent;
import im.diyalog.runtime.DiyalogAppExtension;
import im.diyalog.runtime.mvvm.MVVMCollection;
import im.diyalog.runtime.mvvm.ValueModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActorContext;
import unnamed.AppContext;
import unnamed.AuthSession;
import unnamed.AvatarHolder;
import unnamed.Call2;
import unnamed.CallEventSource;
import unnamed.CallOperation;
import unnamed.CallStateHolder;
import unnamed.ChatFilter;
import unnamed.ChatInfo;
import unnamed.ChatListing;
import unnamed.ChatMember;
import unnamed.ChatPeer;
import unnamed.ChatPhoto;
import unnamed.ChatSearchResult;
import unnamed.ClearChatEvent;
import unnamed.ConnectionInfo;
import unnamed.ContactList;
import unnamed.DefaultActor;
import unnamed.DispatcherRegistry;
import unnamed.ExtraData;
import unnamed.Group2;
import unnamed.GroupInfo;
import unnamed.InviteUserResult;
import unnamed.LeaveChatEvent;
import unnamed.Log2;
import unnamed.MarkReadEvent;
import unnamed.MediaFacade;
import unnamed.MessageWrapper;
import unnamed.NetworkType2;
import unnamed.NodeParent;
import unnamed.PlaybackCallback;
import unnamed.Peer;
import unnamed.ProfileModule;
import unnamed.ProfileState;
import unnamed.ProgressListener;
import unnamed.ProgressView;
import unnamed.ProgressViewModel;
import unnamed.Query;
import unnamed.ReconnectEvent;
import unnamed.RefreshEvent;
import unnamed.Result2;
import unnamed.SettingsStore;
import unnamed.ShowChatEvent;
import unnamed.SplashEvent;
import unnamed.StartupTrace;
import unnamed.StickerInfo;
import unnamed.Subscription;
import unnamed.SyncState;
import unnamed.Task2;
import unnamed.TrackingEvent;
import unnamed.UserInfo;
import unnamed.UserVisibleUpdate;
import unnamed.VisibilityEvent;

/**
 * Holds no state of its own besides modules; every piece of data it returns lives in, or is built
 * from, the module graph.
 */
public class Messenger {

    /**
     * Module graph built by the constructor. It is public and non-final, so outside code can read
     * or replace it. Most methods dereference it without a check and so assume construction
     * finished; only getCallsModule and getDialog test the field itself for null.
     */
    public ActorContext modules;

    public Messenger(AppContext context) {
        // The trace records named startup phases: each mark begins a phase, and finish closes the
        // trace once the modules exist.
        StartupTrace trace = new StartupTrace("MESSENGER_INIT");
        trace.mark("Actors");
        // Default actor plus the named dispatchers with their thread counts
        DispatcherRegistry.getInstance().setErrorHandler(new DefaultActor());
        // network and heavy get two threads each, while network_manager and updates get one each,
        // so work sent to the single-thread dispatchers never runs in parallel on them.
        DispatcherRegistry.getInstance().createDispatcherWithThreads("network", 2);
        DispatcherRegistry.getInstance().createDispatcherWithThreads("network_manager", 1);
        DispatcherRegistry.getInstance().createDispatcherWithThreads("heavy", 2);
        DispatcherRegistry.getInstance().createDispatcherWithThreads("updates", 1);
        trace.mark("Modules:Create");
        // Passing this lets modules reach back into the facade. The field is assigned only after
        // the ActorContext constructor returns, so code running inside that constructor sees
        // modules as null if it reads it through this object.
        modules = new ActorContext(this, context);
        trace.finish();
    }

    /**
     * Empty hook: starting the messenger does no extra work here, because all setup happens in the
     * constructor.
     */
    public void onStart(){
    }

    /**
     * Served by the blocks module, which also answers isChatSelected, isContactAdded and both
     * block checks, rather than by contactsModule.
     */
    public Task2<List<AuthSession>> getContacts() {
        return modules.blocks().getContacts();
    }

    public Task2<ChatListing[]> searchChats(String query) {
        return modules.chatState().findChats(query);
    }

    /**
     * Returned synchronously, unlike the Task2 results of the contact status checks nearby.
     */
    public ContactList getContactList(){
        return modules.contactsModule().getContactList();
    }

    public Task2<Boolean> isChatSelected(){
        return modules.blocks().isChatSelected();
    }

    public Task2<Boolean> isChatPinned(int chatId){
        return modules.chatState().isChatPinned(chatId);
    }

    public Task2<Boolean> hasChat(int chatId){
        return modules.chatState().hasChat(chatId);
    }

    /**
     * The contacts module takes int chat ids, while the chatActions methods further down take long
     * peer values.
     */
    public Task2<Boolean> deleteChat(int chatId){
        return modules.contacts().deleteChat(chatId);
    }

    public Task2<Boolean> setChatTitle(int chatId, String title){
        return modules.contacts().setChatTitle(chatId, title);
    }

    public void setChatName(int chatId, String title){
         modules.contacts().setChatName(chatId, title);
    }

    public Task2<Boolean> setMemberRole(int chatId, String role){
        return modules.contacts().setMemberRole(chatId, role);
    }

    public Task2<Boolean> checkMemberRole(int chatId, String role){
        return modules.contacts().checkMemberRole(chatId, role);
    }

    public void requestMember(int uid){
        modules.contacts().requestMember(uid);
    }

    public Task2<Boolean> isContactAdded(long userId){
        return modules.blocks().isContactAdded(userId);
    }

    public Task2<Boolean> isContactsLoaded(){
        return modules.contactsModule().isContactsLoaded();
    }

    public Task2<Boolean> isContactsSynced(){
        return modules.contactsModule().isContactsSynced();
    }

    /**
     * The count is read from the message-request module at call time and handed to the contacts
     * module to store, so later changes are not saved until this runs again.
     */
    public void saveUnreadCount(){
        modules.contactsModule().saveUnreadCount(getUnreadCount());
    }

    public Task2<Boolean> checkUsernames(List<String> usernames){
        return modules.contactsModule().checkUsernames(usernames);
    }

    /**
     * The chat actions that take a long peer return nothing, so callers get no confirmation from
     * these methods.
     */
    public void removeChat(long peer){
        modules.chatActions().removeChat(peer);
    }

    public void hideChat(long peer){
        modules.chatActions().hideChat(peer);
    }

    public void setChatDraft(long peer, ProgressListener progressListener){
        modules.chatActions().setChatDraft(peer,progressListener);
    }

    public void setChatPhoto(long peer, ChatPhoto photo){
        modules.chatActions().setChatPhoto(peer, photo);
    }

    public void updateChatState(ChatPeer peer){
        modules.chatActions().updateChatState(peer);
    }

    public void markRead(long peer){
        modules.chatActions().markRead(peer);
    }

    public void clearFolder(Peer peer){
        modules.folders().clearFolder(peer);
    }

    public void logout() {
        modules.account().profile().logout();
    }

    /**
     * Returns a snapshot of the id model's current value; getCurrentUser returns the same model
     * itself for observing changes.
     */
    public Integer getUserId() {
        return modules.account().profile().id().get();
    }

    /**
     * Phone, username, bio and current user name are all exposed as ValueModel<Integer>, as the
     * profile module declares them.
     */
    public ValueModel<Integer> getUserPhone() {
        return modules.account().profile().phone();
    }

    public ValueModel<Integer> getUserUsername() {
        return modules.account().profile().username();
    }

    public ValueModel<Integer> getUserBio() {
        return modules.account().profile().bio();
    }

    public ValueModel<Integer> getCurrentUser() {
        return modules.account().profile().id();
    }

    public ProfileModule getUserProfile() {
        return modules.account().profile();
    }

    /**
     * Comes from modules.profile() and is a different object from the ProfileModule returned by
     * getUserProfile, which sits under account().
     */
    public ProfileState getProfile() {
        return modules.profile();
    }

    public ValueModel<Integer> getCurrentUserName() {
        return modules.account().profile().currentUserName();
    }

    public AvatarHolder getCacheInfo() {
        return modules.files().getCacheInfo();
    }

    public void setAppDomain(String domain) {
        modules.files().setAppDomain(domain);
    }

    /**
     * Reads the local settings store under a fixed key. setAppDomain writes through the files
     * module instead, so whether it updates this key depends on that module.
     */
    public String getLastActiveDomain(){
        return modules.localStore().getValue("app_domain_uid_lastactive");
    }

    public void registerExtension(DiyalogAppExtension extension) {
        modules.extensions().register(extension);
    }

    /**
     * The int folder is an index into the folders module; the method returns the observable model
     * inside that folder entry rather than a copy of its ids.
     */
    public ValueModel<int[]> getSelectedIds(int folder) {
        return modules.folders().getFolder(folder).value();
    }

    public ValueModel<Boolean> getFolderFlag(int folder) {
        return modules.folders().getFolderFlag(folder).value();
    }

    /**
     * Casts the id model's value to Long. A value of another type throws ClassCastException, and a
     * null value throws NullPointerException when it is unboxed to long.
     */
    @Deprecated
    public long getLastMessageId(Peer peer){
        return (Long) getChatInfo(peer).getId().get();
    }

    public ChatInfo getChatInfo(Peer peer) {
        return modules.messages().getChatInfo(peer);
    }

    public ChatMember getMember(int uid){
        return modules.contacts().getMember(uid);
    }

    /**
     * Answered synchronously from the settings module, as are all the boolean setting getters
     * below.
     */
    public boolean isPeerMuted(Peer peer){
        return modules.settings().isPeerMuted(peer);
    }

    public Task2<String> getUserStatus(int chatId){
        return modules.contacts().getUserStatus(chatId);
    }

    public Task2<Boolean> checkPermission(int chatId, int perm){
        return modules.contacts().checkPermission(chatId, perm);
    }

    public Task2<Boolean> isChatMember(String username){
        return modules.chatList().isChatMember(username);
    }

    public Task2<Boolean> isUsernameTaken(String username){
        return modules.chatList().isUsernameTaken(username);
    }

    /**
     * Each setting setter forwards one flag to the settings module and returns nothing.
     */
    public void setSilentMode(boolean enable){
        modules.settings().setSilentMode(enable);
    }

    public void setAutoPlay(boolean enable){
        modules.settings().setAutoPlay(enable);
    }

    public void setVibration(boolean enable){
        modules.settings().setVibration(enable);
    }

    public void setNotifications(boolean enable){
        modules.settings().setNotifications(enable);
    }

    public void setSoundEnabled(boolean enable){
        modules.settings().setSoundEnabled(enable);
    }

    public void setDarkMode(boolean enable){
        modules.settings().setDarkMode(enable);
    }

    public void setAlwaysOnline(boolean enable){
        modules.settings().setAlwaysOnline(enable);
    }

    public void setShowOnline(boolean enable){
        modules.settings().setShowOnline(enable);
    }

    public boolean isOfflineMode(){
        return modules.settings().isOfflineMode();
    }

    public boolean isVibrationEnabled(){
        return modules.settings().isVibrationEnabled();
    }

    public boolean isAutoDownload(){
        return modules.settings().isAutoDownload();
    }

    public boolean isBackgroundMode(){
        return modules.settings().isBackgroundMode();
    }

    public boolean isAnimationsEnabled(){
        return modules.settings().isAnimationsEnabled();
    }

    public boolean isDarkTheme(){
        return modules.settings().isDarkTheme();
    }

    public boolean isCompactMode(){
        return modules.settings().isCompactMode();
    }

    public String getAppLanguage(){
        return modules.settings().getAppLanguage();
    }

    public void setAppStatus(String newStatus){
        modules.settings().setAppStatus(newStatus);
    }

    /**
     * The three preference streams below are ValueModels, so callers observe them rather than poll
     * them.
     */
    public ValueModel<TriggerAppEvent> getTriggerEvents(){
        return modules.preferences().triggers().value();
    }

    public ValueModel<NeedLoginToMainApp> getLoginRequiredState(){
        return modules.preferences().loginRequired().value();
    }

    public ValueModel<UsageEvent> getUsageEvents(){
        return modules.preferences().usageEvents().value();
    }

    public void onUserPressedToDiyalog(){
        modules.preferences().userPressedToDiyalog();
    }

    /**
     * All seven arguments are forwarded unchanged, and the returned Query carries the upload
     * result.
     */
    public Query<Result2> uploadFile(String conversationId, long fileId, String fileName, long fileSize, String contentType, String localUri, String fileExtra){
        return modules.messageRequests().uploadFile(conversationId, fileId, fileName, fileSize, contentType, localUri, fileExtra);
    }

    public Query<Result2> uploadAttachment(String fileId, long size, String mimeType, Long tag, ArrayList<AttachedData> runs, boolean audio, boolean image, String localUri, String extra){
        return modules.messageRequests().uploadAttachment(fileId, size, mimeType, tag, runs, audio, image, localUri, extra);
    }

    public Query<NodeParent> requestSticker(String carrier, StickerInfo stickerSet, String sticker){
        return modules.messageRequests().requestSticker(carrier, stickerSet, sticker);
    }

    /**
     * Plain text goes through sendMessageWithMentions with no mentions, no media ids and the final
     * flag set to true.
     */
    public void sendTextMessage(Peer peer, String text){
        sendMessageWithMentions(peer, text, null, null, true);
    }

    public void sendMessageWithCaption(Peer peer, String text, String caption, String subText){
        sendDocument(peer, text, caption, null, subText);
    }

    /**
     * Calls the messages module directly with the final flag false, whereas sendTextMessage passes
     * true.
     */
    public void sendMessageWithIds(Peer peer, String text, String extras, ArrayList<Integer> messageIds){
        modules.messages().sendMessageWithMentions(peer, text, extras, messageIds, false);
    }

    /**
     * Like the other send methods, this returns void, so callers get no result from it.
     */
    public void sendMessageWithMentions(Peer peer, String text, String mentions, ArrayList<Integer> mediaIds, boolean sendVideo){
        modules.messages().sendMessageWithMentions(peer, text, mentions, mediaIds, sendVideo);
    }

    public void sendMediaGroup(Peer peer, String rid, ArrayList<String> captions, ArrayList<String> types, String filesData){
        modules.messages().sendMediaGroup(peer, rid, captions, types, filesData);
    }

    public void sendMediaMessage(Peer peer, String mediaId, String dims, String caption) {
        modules.messages().sendMediaMessage(peer, mediaId, dims, caption);
    }

    public void sendLocation(Peer peer, Double longitude, Double latitude, String geoName, String locationId) {
        modules.messages().sendLocation(peer, longitude, latitude, geoName, locationId);
    }

    public void sendPhoto(Peer peer, String photoUrl, int width, String caption){
        modules.messages().sendPhoto(peer, photoUrl, width, caption);
    }

    public void sendContact(Peer peer, MessageWrapper wrapper){
        modules.messages().sendContact(peer, wrapper);
    }

    public void sendInvoice(Peer peer, String invoiceLink, int amount, int currency, ExtraData payload, String username){
        modules.messages().sendInvoice(peer, invoiceLink, amount, currency, payload, username);
    }

    public void sendDocument(Peer peer, String fileUrl, String fileName, ExtraData payload, String username){
        modules.messages().sendDocument(peer, fileUrl, fileName, payload, username);
    }

    public void sendReply(Peer peer, String messageRid, String rid){
        modules.messages().sendReply(peer, messageRid, rid);
    }

    public void sendPoll(Peer peer, String offset, int expiryInDays, int userId, int isAnon, ExtraData answers, String question){
        modules.messages().sendPoll(peer, offset, expiryInDays, userId, isAnon, answers, question);
    }

    public void sendForwardMessages(Peer peer, long[] rids){
        modules.messages().sendForwardMessages(peer, rids);
    }

    /**
     * updateMessage and editMessage report completion through a Task2<Boolean>, unlike the send
     * methods.
     */
    public Task2<Boolean> updateMessage(Peer peer, long millis, String newMessage){
        return modules.messages().updateMessage(peer, millis, newMessage);
    }

    public Task2<Boolean> editMessage(Peer peer, long rid, String message){
        return modules.messages().editMessage(peer, rid, message);
    }

    public void refreshMessages() {
        modules.messageRequests().refresh();
    }

    public void readHistory(long rid){
        modules.messageRequests().readHistory(rid);
    }

    public String getDraftText(){
       return modules.messageRequests().getDraftText();
    }

    public int getUnreadCount(){
        return modules.messageRequests().getUnreadCount();
    }

    public boolean isSyncing(){
        return modules.messageRequests().isSyncing();
    }

    /**
     * The list counts as empty only when the messages module's queue count is exactly zero; one
     * queued item makes this false.
     */
    public boolean isChatListEmpty(){
        return modules.messages().queue().getCount() == 0;
    }

    public void syncMessages(){
        modules.messageRequests().sync();
    }

    /**
     * The module takes the paging link first and the search text second, so the two arguments are
     * passed in the opposite order to this method's parameters.
     */
    public Query<UserInfo> searchUsers(String str, String nextLink) {
        return modules.messageRequests().searchUsers(nextLink,str);
    }

    /**
     * The token is passed before the query, matching the module's parameter order.
     */
    public Query<UserInfo> fetchUserInfo(String query, String token) {
        return  modules.messageRequests().fetchUserInfo(token, query);
    }

    /**
     * loadHistory and loadMessagesAround each take a single long value and return a Query of
     * ConnectionInfo.
     */
    public Query<ConnectionInfo> loadHistory(long value){
        return modules.messageRequests().loadHistory(value);
    }

    public Query<ConnectionInfo> loadMessagesAround(long value){
        return modules.messageRequests().loadMessagesAround(value);
    }

    public Query<ConnectionInfo> searchMessages(String query){
        return modules.messageRequests().searchMessages(query);
    }

    public Query<ConnectionInfo> requestConnection(String key, String value, String type, Long time, String extra){
        return modules.messageRequests().requestConnection(key, value, type, time, extra);
    }

    public Query<Boolean> checkPending(NodeParent nodeParent) {
        return modules.messageRequests().checkPending(nodeParent);
    }

    public CallStateHolder getRequestQueue(){
        return modules.requests().queue();
    }

    /**
     * Builds a new ProgressViewModel on every call and hands it the whole module graph; the caller
     * owns the returned object.
     */
    public ProgressViewModel createChatHandle(long key, ProgressView handler){
        return new ProgressViewModel(key, handler, modules);
    }

    public void clearUserData(){
        modules.storage().clearUserData();
    }

    /**
     * clearLocalCache, clearDatabase and flushLogs each call a different operation (clear, wipe,
     * flush) on the same database cache.
     */
    public void clearLocalCache(){
        modules.database().cache().clear();
    }

    /**
     * The storage module offers both clearUserData and clearAll; this method calls the second one.
     */
    public void clearAll(){
        modules.storage().clearAll();
    }

    public void clearFiles(){
        modules.files().clear();
    }

    public void clearDatabase(){
        modules.database().cache().wipe();
    }

    public void clearNotifications(){
        modules.profile().clearNotifications();
    }

    public void saveSetting(long id, String aString){
        modules.storage().saveSetting(id, aString);
    }

    public void saveDraft(long draftLength, String aString){
        modules.storage().saveDraft(draftLength, aString);
    }

    public void setPreference(String aString, String bString){
        modules.preferences().setPreference(aString, bString);
    }

    public void updatePreference(String aString, String bString){
        modules.preferences().updatePreference(aString, bString);
    }

    public String getRawValue(String index){
       return modules.extensions().getValue(index);
    }

    public Task2<Integer> getUserIdByName(String name){
        return modules.contacts().getUserIdByName(name);
    }

    public Task2<Boolean> canSendMessage(Peer peer){
        return modules.messages().canSendMessage(peer);
    }

    public Task2<Boolean> isSendable(Peer peer){
        return modules.messages().isSendable(peer);
    }

    public Task2<ChatListing[]> getChats(int nodes){
        return modules.chatList().getChats(nodes);
    }

    public Task2<ChatListing[]> getChatsByName(String name){
        return modules.chatState().getChatsByName(name);
    }

    public Task2<Boolean> updateChatListing(int id, String value){
        return modules.chatList().updateChatListing(id, value);
    }

    public Task2<Integer> getCounter(String username, String new100, int[] toInt){
        return modules.contacts().getCounter(username, new100, toInt);
    }

    public Task2<Boolean> isBlocked(long peer, String userId){
        return modules.blocks().isBlocked(peer, userId);
    }

    public Task2<Boolean> isChatBlocked(int chatId){
        return modules.blocks().isChatBlocked(chatId);
    }

    public Task2<Boolean> isChatExisting(String name){
        return modules.chatList().isChatExisting(name);
    }

    /**
     * This overload answers synchronously with a List from chatSearch, whereas searchChats(String)
     * returns a Task2 from chatState.
     */
    public List<ChatSearchResult> searchChats(int nibbles, String intToHex){
        return modules.chatSearch().searchChats(nibbles, intToHex);
    }

    public String getChatTitle(long peerId){
        return modules.chatActions().getTitle(peerId);
    }

    public Task2<String> getUserName(int uid){
        return modules.contacts().getUserName(uid);
    }

    public Task2<InviteUserResult> fetchMessage(Peer peer, String rid, long oid){
        return modules.messages().fetchMessage(peer, rid, oid);
    }

    /**
     * The pattern is compiled on every call. A null url throws NullPointerException from
     * Pattern.matcher, and the result is a boxed Boolean.
     */
    public Boolean isYoutubeLink(String url){
        String regex = "^(?:https?:\\/\\/)?(?:m\\.|www\\.)?(?:youtu\\.be\\/|youtube\\.com\\/(?:embed\\/|v\\/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        // matches() requires the whole string to fit, so a URL with a leading space or with text
        // after a space returns false.
        return matcher.matches();
    }

    public boolean isOnline(){
        return modules.settings().isOnline();
    }

    public SettingsStore getSettingsStore() {
        return modules.localStore();
    }

    public SyncState getSyncState(){
        return modules.sync().getState();
    }

    /**
     * Returns false without touching MediaFacade when there is no calls module; otherwise the
     * answer comes from a static MediaFacade query, not from the calls module.
     */
    public boolean isInCall(){
        if (modules.calls() == null) {
            return false;
        }
        return MediaFacade.isScreenCasting();
    }

    public boolean isScreenShared(){
        if (modules.calls() == null) {
            return false;
        }
        return MediaFacade.isRecording();
    }

    public void setChatMuted(Peer peer,boolean mod){
        modules.settings().setChatMuted(peer, mod);
    }

    public void toggleChatPin(long unpin){
        if(modules.calls().getCall(unpin).isPinned().get()){
            modules.calls().pin(unpin);
        }else{
            modules.calls().unpin(unpin);
        }
    }

    public void toggleMute(long mute){
        if(modules.calls().getCall(mute).isActive().get()){
            modules.calls().unmute(mute);
        }else{
            modules.calls().mute(mute);
        }
    }

    /**
     * The bitrate change is applied only while the call's active flag is true; otherwise the
     * request is dropped without notice. getCall must return a call here, because its result is
     * dereferenced directly.
     */
    public void setChatBitrate(long index, int minAudioBitrate, int minVideoBitrate){
        if(modules.calls().getCall(index).isActive().get()){
            modules.calls().setBitrate(index, minAudioBitrate, minVideoBitrate);
        }
    }

    /**
     * Holding, like the bitrate change, happens only when the call is active and is silently
     * skipped otherwise.
     */
    public void holdCall(long call){
        if(modules.calls().getCall(call).isActive().get()){
            modules.calls().hold(call);
        }
    }

    public Task2<Boolean> startCall(Peer peer, String callback, ArrayList<CallOperation> callOperations){
        return modules.calls().startCall(peer, callback, callOperations);
    }

    public void dropCall(long call){
        modules.calls().drop(call);
    }

    public void declineCall(long call){
        modules.calls().declineCall(call);
    }

    /**
     * Returns null instead of throwing when modules, the calls module or its source is missing,
     * and logs that case under the Messenger tag. Any exception raised by these lookups also
     * yields null, but without a log entry, so callers must handle null.
     */
    public CallEventSource getCallsModule(){
        try{
            if(modules == null || modules.calls() == null || modules.calls().getSource() == null){
                Log2.log ("Messenger", "Modules or CallsModule not initialized");
                return null;
            }
            return modules.calls().getSource();
        }catch(Exception e){
            return null;
        }
    }

    /**
     * endCall and setCallVolume do nothing when there is no calls module, whereas dropCall,
     * declineCall, acceptCall and rejectCall assume the module exists.
     */
    public void endCall(long call){
        if(modules.calls() != null){
            modules.calls().endCall(call);
        }
    }

    public void flushLogs(){
        modules.database().cache().flush();
    }

    /**
     * Builds the peer with Peer.fromId and passes false; getCallIdForChat builds it with
     * Peer.fromChatId and passes true.
     */
    public Task2<Long> getCallId(int chatId){
        return modules.calls().getCallId(Peer.fromId(chatId), false);
    }

    public Task2<Long> getCallIdForChat(int chatId){
        return modules.calls().getCallId(Peer.fromChatId(chatId), true);
    }

    public Task2<Long> getCallStartTime(int chatId){
        return modules.calls().getCallId(Peer.fromChatId(chatId), false);
    }

    public void acceptCall(long call){
        modules.calls().acceptCall(call);
    }

    public void rejectCall(long call){
        modules.calls().rejectCall(call);
    }

    public void setCallVolume(long callId, int volume){
        if(modules.calls() != null){
            modules.calls().setCallVolume(callId, volume);
        }
    }

    /**
     * Creates a new Subscription on every call from the peer, the started flag, the module graph
     * and the callback.
     */
    public Subscription createConnection(ChatPeer peer, boolean started, PlaybackCallback callback){
        return new Subscription(peer, started, modules, callback);
    }

    /**
     * pos is passed as the index into the collection returned by getDialogs.
     */
    public Group2 getDialogAt(int pos){
        return getDialogs().get(pos);
    }

    /**
     * Returns null when the contacts module is absent, so callers need to check before reading
     * dialogs.
     */
    public MVVMCollection<GroupInfo, Group2> getDialogs(){
        if(modules.contacts() == null){
            return null;
        }
        return modules.contacts().getDialogs();
    }

    /**
     * Looks the id up in the calls module, and returns null when either modules or the calls
     * module is missing.
     */
    public Call2 getDialog(long chatId) {
        if (modules != null && modules.calls() != null) {
            return modules.calls().getCall(chatId);
        }
        return null;
    }

    /**
     * Returns null when the chat list module is absent, the same pattern as getDialogs.
     */
    public MVVMCollection<ChatFilter, ChatListing> getChatList(){
        if(modules.chatList() == null){
            return null;
        }
        return modules.chatList().getChatListing();
    }

    /**
     * id is passed straight to the collection returned by getChatList.
     */
    public ChatListing getChat(int id){
        return getChatList().get(id);
    }

    public void sendText(Peer peer, String text, String trackId){
        sendReply(peer, text, trackId);
    }

    /**
     * Each post method wraps its argument in a fresh event object and sends it through the module
     * event channel.
     */
    public void postClearChat(Peer peer){
        modules.events().post(new ClearChatEvent(peer));
    }

    public void postEvent(int uid){
        modules.events().post(new UserVisibleUpdate(uid));
    }

    /**
     * The int rid is turned into a peer with Peer.fromChatId before being wrapped in the event.
     */
    public void postLeaveChatEvent(int rid){
        modules.events().post(new LeaveChatEvent(Peer.fromChatId(rid)));
    }

    public void postShowChatEvent(int rid){
        modules.events().post(new ShowChatEvent(Peer.fromChatId(rid)));
    }

    public void postReconnectEvent(){
        modules.events().post(new ReconnectEvent());
    }

    public void postRefreshEvent(){
        modules.events().post(new RefreshEvent());
    }

    public void postMarkRead(Peer peer){
        modules.events().post(new MarkReadEvent(peer));
    }

    /**
     * Splash and visibility events use postSticky rather than post, unlike the other events.
     * Visibility uses true for show and false for hide.
     */
    public void postShowSplash(){
        modules.events().postSticky(new SplashEvent(true));
    }

    public void postShowEvent(){
        modules.events().postSticky(new VisibilityEvent(true));
    }

    public void postHideEvent(){
        modules.events().postSticky(new VisibilityEvent(false));
    }

    public void registerListener(NetworkType2 listener){
        modules.listeners().register(listener);
    }

    /**
     * Forwards the service uid and event to the tracking module's event tracker.
     */
    public void trackEvent(String serviceUid, TrackingEvent trackingEvent){
        modules.tracking().events().track(serviceUid, trackingEvent);
    }

    /**
     * Tracking is skipped silently when no activity module exists.
     */
    public void trackActivity(int id){
        if(modules.activity() != null){
            modules.activity().track(id);
        }
    }
}
