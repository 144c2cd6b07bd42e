package unnamed;

import im.diyalog.core.Messenger;
import im.diyalog.runtime.android.AndroidContext;

/**
 * The context the messenger's modules and actors share: the messenger, what it was built with and
 * the progress tracker.
 */
public class ActorContext {
    public final Messenger messenger;
    public final AppContext appContext;
    public final ProgressTracker progressTracker = new ProgressTracker();
    private final BlocksModule blocks = new BlocksModule();
    private final ChatActionsModule chatActions = new ChatActionsModule(this);
    private final ChatListModule chatList = new ChatListModule();
    private final ChatSearchModule chatSearch = new ChatSearchModule(this);
    private final ChatStateModule chatState = new ChatStateModule(this);
    private final ContactsModule contacts = new ContactsModule();
    private final ContactListModule contactsModule = new ContactListModule(this);
    private final DatabaseModule database = new DatabaseModule();
    private final EventsModule events = new EventsModule();
    private final ExtensionsModule extensions = new ExtensionsModule();
    private final FilesModule files = new FilesModule();
    private final FoldersModule folders = new FoldersModule();
    private final ListenersModule listeners = new ListenersModule();
    private final SettingsStore localStore = new SettingsStore(AndroidContext.getContext());
    private final RequestsModule requests = new RequestsModule(this);
    private final SyncModule sync = new SyncModule();
    private final TrackingModule tracking = new TrackingModule();
    private final ActivityModule activity = new ActivityModule();
    private final CallsModule calls = new CallsModule();
    private final SettingsModule settings = new SettingsModule();
    private final MessagesModule messages = new MessagesModule();
    private final MessageRequestsModule messageRequests = new MessageRequestsModule();
    private final AccountModule account = new AccountModule();
    private final ProfileState profile = new ProfileState();
    private final PreferencesModule preferences = new PreferencesModule(this);
    private final StorageModule storage = new StorageModule();

    public ActorContext(Messenger messenger, AppContext appContext) {
        this.messenger = messenger;
        this.appContext = appContext;
    }

    public ProgressTracker getProgressTracker() {
        return progressTracker;
    }

    public BlocksModule blocks() {
        return blocks;
    }

    public ChatActionsModule chatActions() {
        return chatActions;
    }

    public ChatListModule chatList() {
        return chatList;
    }

    public ChatSearchModule chatSearch() {
        return chatSearch;
    }

    public ChatStateModule chatState() {
        return chatState;
    }

    public ContactsModule contacts() {
        return contacts;
    }

    public ContactListModule contactsModule() {
        return contactsModule;
    }

    public DatabaseModule database() {
        return database;
    }

    public EventsModule events() {
        return events;
    }

    public ExtensionsModule extensions() {
        return extensions;
    }

    public FilesModule files() {
        return files;
    }

    public FoldersModule folders() {
        return folders;
    }

    public ListenersModule listeners() {
        return listeners;
    }

    public SettingsStore localStore() {
        return localStore;
    }

    public RequestsModule requests() {
        return requests;
    }

    public SyncModule sync() {
        return sync;
    }

    public TrackingModule tracking() {
        return tracking;
    }

    public ActivityModule activity() {
        return activity;
    }

    public CallsModule calls() {
        return calls;
    }

    public SettingsModule settings() {
        return settings;
    }

    public MessagesModule messages() {
        return messages;
    }

    public MessageRequestsModule messageRequests() {
        return messageRequests;
    }

    public AccountModule account() {
        return account;
    }

    public ProfileState profile() {
        return profile;
    }

    public PreferencesModule preferences() {
        return preferences;
    }

    public StorageModule storage() {
        return storage;
    }
}
