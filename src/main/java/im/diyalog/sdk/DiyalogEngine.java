/*
 * Keeps the SDK's process-wide configuration and session state in one eagerly created singleton,
 * and builds the RtcMessenger from that configuration. Its entry points switch accounts, start
 * online help, token auth and anonymous video calls, and open screens. Settings read by
 * createDiyalog, such as endpoints, keys, app identity and pinned certificates, only take effect
 * at the next build. Accounts are settings-store keys "<authId>_app_domain_uid" mapping to
 * customer ids, and "app_domain_uid_lastactive" names the active one. Switching users rewrites
 * those keys, resets modules and rebuilds the messenger, then waitForReady blocks on lock until
 * the rebuild sets ready.
 */
package im.diyalog.sdk;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.firebase.messaging.FirebaseMessagingService;

import im.diyalog.core.AttachedData;
import im.diyalog.core.EventData;
import im.diyalog.core.entity.CallStateEvent;
import im.diyalog.core.entity.ConversationRepresentativeError;
import im.diyalog.core.entity.ConversationRepresentativeResult;
import im.diyalog.core.entity.ManageCallEventData;
import im.diyalog.core.entity.OnlineHelpStartError;
import im.diyalog.core.entity.OnlineHelpStartResult;
import im.diyalog.core.entity.SendMessageToRemoteResult;
import im.diyalog.core.entity.VideoCallError;
import im.diyalog.core.entity.VideoCallResult;
import im.diyalog.core.entity.VideoCallResultWithInteractionId;
import im.diyalog.core.modules.usagetracker.usages.UsageEvent;
import im.diyalog.core.viewmodel.NeedLoginToMainApp;
import im.diyalog.core.viewmodel.TriggerAppEvent;
import im.diyalog.runtime.DiyalogAppExtension;
import im.diyalog.runtime.android.AndroidContext;
import im.diyalog.runtime.mvvm.Value;
import im.diyalog.runtime.mvvm.ValueChangedListener;
import im.diyalog.runtime.mvvm.ValueModel;
import im.diyalog.sdk.controllers.accounts.SelectAccountActivity;
import im.diyalog.sdk.controllers.accounts.view.AccountVo;
import im.diyalog.sdk.controllers.activity.DiyalogMainActivity;
import im.diyalog.sdk.controllers.auth.AuthActivity;
import im.diyalog.sdk.controllers.calls.CallActivity;
import im.diyalog.sdk.controllers.dialogs.DialogsFragment;
import im.diyalog.sdk.controllers.group.GroupInfoActivity;
import im.diyalog.sdk.controllers.onlinehelp.WaitForOnlineHelpActivity;
import im.diyalog.sdk.controllers.profile.ProfileActivity;
import im.diyalog.sdk.controllers.settings.MyProfileActivity;
import im.diyalog.sdk.controllers.settings.SecuritySettingsActivity;
import im.diyalog.sdk.core.TokenAuthError;
import im.diyalog.sdk.core.TokenAuthResponse;
import im.diyalog.sdk.core.entity.TurnBackToVideoCallResult;
import im.diyalog.sdk.util.CustomerAuth;
import im.diyalog.sdk.util.Devices;
import im.diyalog.sdk.util.DiyalogEngineMessenger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import unnamed.ApiConfiguration;
import unnamed.AppActivityManager;
import unnamed.AppDispatcher;
import unnamed.AuthState;
import unnamed.BaseViewHolder2;
import unnamed.BusEvent;
import unnamed.BusListener;
import unnamed.Call2;
import unnamed.CallEventSource;
import unnamed.CallFragment;
import unnamed.CallOperation;
import unnamed.ConfigurationBuilder;
import unnamed.DefaultEngineDelegate;
import unnamed.DefaultViewDelegate;
import unnamed.DelegateTarget;
import unnamed.DeviceCategory;
import unnamed.DeviceKey;
import unnamed.DispatcherRegistry;
import unnamed.DispatcherStack;
import unnamed.ErrorInfo;
import unnamed.FragmentTarget;
import unnamed.IncomingCallEvent;
import unnamed.IntentTarget;
import unnamed.InviteLinkIntents;
import unnamed.IsepEmptyFragment;
import unnamed.KeepAliveService;
import unnamed.Log2;
import unnamed.MessageAdapter;
import unnamed.MessageNotifier;
import unnamed.MessageViewHolder;
import unnamed.NamedItems;
import unnamed.Peer;
import unnamed.PlatformHandler;
import unnamed.PlatformProvider;
import unnamed.PlatformType;
import unnamed.ProfilePhotos;
import unnamed.ResultCallback2;
import unnamed.ResultConsumer;
import unnamed.RpcConnectionException;
import unnamed.RpcInternalException;
import unnamed.RtcMessenger;
import unnamed.RuntimeSetup;
import unnamed.SessionStorage;
import unnamed.StatusModel;
import unnamed.Task2;
import unnamed.ViewBinder;

/**
 * The constructor is private and instance is created at class load, so every caller that goes
 * through diyalogInstance or instance shares this one object and its mutable public fields.
 */
public class DiyalogEngine {

    public static boolean globalFlag;
    /**
     * Created eagerly when the class loads, so diyalogInstance never returns null and needs no
     * lazy-initialisation check.
     */
    public static volatile DiyalogEngine instance = new DiyalogEngine();
    /**
     * Assigned at the start of every createDiyalog. resetModule and startDiyalogForNewUser with a
     * null activity rebuild from this stored value, so an earlier createDiyalog or Initialize must
     * have set it.
     */
    public Application application;

    /**
     * Each entry is added to the configuration builder in createDiyalog. The array is empty by
     * default, so a build without setEndpoints adds no endpoint.
     */
    public String[] endpoints = new String[0];
    /**
     * Each of these six strings is passed to builder.addTrustedKey during createDiyalog.
     * setEndpoints empties this array, so a host that sets custom endpoints must call
     * setTrustedKeys afterwards if any keys are wanted.
     */
    public String[] trustedKeys = new String[]{
            "d9d34ed487bd5b434eda2ef2c283db587c3ae7fb88405c3834d9d1a6d247145b",
            "4bd5422b50c585b5c8575d085e9fae01c126baa968dab56a396156759d5a7b46",
            "ff61103913aed3a9a689b6d77473bc428d363a3421fdd48a8e307a08e404f02c",
            "20613ab577f0891102b1f0a400ca53149e2dd05da0b77a728b62f5ebc8095878",
            "fc49f2f2465f5b4e038ec7c070975858a8b5542aa6ec1f927a57c4f646e1c143",
            "6709b8b733a9f20a96b9091767ac19fd6a2a978ba0dccc85a9ac8f6b6560ac1a"
    };
    /**
     * Registered on the new messenger in createDiyalog only when non-null. setDiyalogAppExtension
     * ignores null, so once set it cannot be cleared through the setter.
     */
    public DiyalogAppExtension appExtension;
    /**
     * Replaced by a new instance on every createDiyalog. Most methods dereference it without a
     * null check, so createDiyalog must have completed at least once before they are called.
     */
    public RtcMessenger messenger;

    public static boolean debugEnabled;
    /**
     * apiAppId, apiAppKey and appName are passed together into ApiConfiguration when createDiyalog
     * builds the configuration.
     */
    public int apiAppId = 1;
    public String apiAppKey = "";
    /**
     * Used both in ApiConfiguration and in builder.setAppName. setAppName also copies the value
     * into clientConfigAppName.
     */
    public String appName = "ChatApp";
    public int appIcon = R.drawable.ic_app_notify;
    public int appLogo = 0;
    /**
     * Sent together with the stored device token by refreshTokenOnServerIfNeeded and
     * registerTokenOnServer. It stays 0 unless setPushId is called.
     */
    public long pushId = 0;
    /**
     * False while a rebuild is pending. The final step of createDiyalog's dispatched job sets it
     * to true under lock, and waitForReady waits for that. Initialize skips creation entirely
     * while this is true.
     */
    public boolean ready;
    /**
     * Read when createDiyalog runs. When true, a repeating 30-second alarm is scheduled that
     * starts KeepAliveService.
     */
    public boolean keepAliveEnabled = false;
    /**
     * Passed to builder.setCustomAppName only when non-null, so the null default leaves the
     * builder's own value in place.
     */
    public String customApplicationName = null;
    public String inviteUrl = "https://chatapp.example/dl";
    public String helpPhone = "901111111111";
    public String homePage = "https://chatapp.example";
    public String twitter = "chatapp";
    public String tosUrl = "https://chatapp.example/app/agreementsv1.html";
    public String tosText = null;
    public String privacyUrl = "https://chatapp.example/app/agreementsv1.html";
    public String privacyText = null;
    public boolean fastShareEnabled = false;
    /**
     * Consulted by the start*Activity methods for replacement intents and by the getDelegated*
     * helpers for custom holders. createDiyalog's incoming-call listener forwards call id and type
     * to it.
     */
    public DiyalogEngineDelegate delegate = new DefaultEngineDelegate();
    public AppActivityManager activityManager = new AppActivityManager();
    /**
     * Switched on by the "iscep" client configuration in setClientApplicationConfig.
     */
    public boolean callsEnabled = false;
    public boolean onlineHelpAttachmentEnabled = false;

    public boolean addAccountEnabled = false;
    public boolean homeBackButtonEnabled = false;
    public boolean groupChatEnabled = true;

    public String blockUserHintMessage = null;
    /**
     * Set by setApplicationLanguage, which also applies the locale. The "iscep" preset only stores
     * "tr_TR" here and applies no locale.
     */
    public String applicationLanguage = null;

    // Settings screen options, all visible by default.
    public boolean showWallpaperCategory = true;
    public boolean showAllSettingCategory = true;
    public boolean showSettingNotificationView = true;
    public boolean showSettingChatNotificationView = true;
    public boolean showSettingOutOfOfficeView = true;
    public boolean showSettingSecurityView = true;
    public boolean showSettingAskQuestionView = true;
    public boolean showSettingTwitterView = true;
    public boolean showSettingHomePageView = true;
    public boolean showSettingPrivacyView = true;
    public boolean showSettingTermsView = true;
    public boolean showSettingNickNameView = true;
    public boolean showSettingAboutView = true;
    public boolean showSettingContactView = true;
    public boolean editProfileEnable = true;
    public boolean showHomeFloatingOptions = true;
    /**
     * Monitor paired with ready: createDiyalog's job calls notifyAll on it after setting ready,
     * and waitForReady waits on it.
     */
    public final Object lock = new Object();

    /**
     * Default of 30. It is only stored and returned in this class.
     */
    public int thresholdFileCount = 30;

    public String[] getSupportedMimeType() {
        return supportedMimeType;
    }

    public String getClientConfigAppName() {
        return clientConfigAppName;
    }

    /**
     * Null until setClientApplicationConfig is called. clientConfigAppName ends up holding
     * whichever of setAppName or setClientApplicationConfig ran last.
     */
    public String clientApplicationConfig = null;
    public String clientConfigAppName = "ChatApp";
    /**
     * Holds at most one dialog. showProgress dismisses any previous one before creating the next,
     * and dismissProgress nulls the field.
     */
    public ProgressDialog progressDialog;
    public boolean showContactOptions = true;
    public String googleAPIKey = "";
    public AlertDialog alertDialog;

    // Mime types accepted for file attachments
    public String[] supportedMimeType = {"text/plain", "image/", "video/", "audio/", "application/pdf",
            "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/xml",
            "application/font-sfnt", "application/rtf", "application/x-iwork-pages-sffpages",
            "application/x-iwork-numbers-sffnumbers", "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/x-iwork-keynote-sffkey"};

    /**
     * Null by default. When non-empty, createDiyalog adds each entry to the builder and turns any
     * failure into a RuntimeException.
     */
    public String[] pinnedCertificates;

    /**
     * While true, startOnlineHelp and startAnonymousOnlineHelp fail with
     * DLGEXCP_USER_IS_IN_CALL_NOW. getDialogFragmentWithUserId, startMessagingWithUserId and
     * startConversationWithRepresentative then skip account switching.
     */
    public boolean callActivityActive = false;

    /**
     * Reset to false by every createDiyalog and set by startWaitCallMessagingActivity. While it is
     * set, new anonymous video calls are refused, and stopVideoCall tears down the anonymous
     * session.
     */
    public boolean waitForCall = false;
    public boolean autoStartCall = false;

    /**
     * Private, so the static instance is the only engine that can exist.
     */
    private DiyalogEngine() {
    }

    public static DiyalogEngine diyalogInstance() {
        return instance;
    }

    /**
     * Builds a DialogsFragment with constructor flag true, an empty "invite_url" argument and no
     * options menu. Each non-null return of getDialogFragmentWithUserId is a fresh fragment from
     * here.
     */
    private DialogsFragment getDialogFragment() {
        DialogsFragment fragment = new DialogsFragment(true);
        Bundle arguments = new Bundle();
        arguments.putString("invite_url", "");
        fragment.setArguments(arguments);
        fragment.setHasOptionsMenu(false);
        return fragment;
    }

    /**
     * Reads the flag written by markRegisterFailure. startTokenAuth uses it to decide whether an
     * already-active customer's session must be re-initialised.
     */
    private boolean getRegisterFailureValue() {
        return messenger.getSettingsStore().getBool("isRegisterFailure");
    }

    public boolean isDialogsSeparated() {
        return dialogsSeparated;
    }

    public void setDialogsSeparated(boolean dialogsSeparated) {
        this.dialogsSeparated = dialogsSeparated;
    }

    /**
     * Set to true by startForMessagingWithUserId and startForNotificationWithUserId, and to false
     * by getDialogFragmentWithUserId and the other startMessagingWithUserId variants.
     * isDialogsSeparated exposes it.
     */
    public boolean dialogsSeparated = false;

    /**
     * Returns a dialogs fragment for userid, switching the active session first when needed. It
     * records the main-app login state, then returns a fragment for the current session during a
     * call. It returns null for a null or empty id. An id that is already active only gets
     * clearDatabase. Otherwise a stored session with a nonzero auth id is activated through the
     * blocking startDiyalogForNewUser. The result is null when no stored session matches or when
     * the switch throws.
     */
    public DialogsFragment getDialogFragmentWithUserId(Activity activity, String userid, boolean isMainAppUserLogin){
        dialogsSeparated = false;
        if (isMainAppUserLogin) {
            mainAppUserAuthState = AuthState.LOGGED_IN;
        } else {
            mainAppUserAuthState = AuthState.NOT_LOGGED_IN;
        }

        // A call in progress gets a fragment for the current session without any switch, even when
        // userid is null or empty.
        if (isCallActivityActive()) {
            return getDialogFragment();
        }

        if (userid == null || userid.equalsIgnoreCase("")) {
            return null;
        }
        String oldCustomerId = messenger.getLastActiveDomain();
        // the requested user already owns the active session
        if (oldCustomerId != null && oldCustomerId.equals(userid)) {
            messenger.clearDatabase();
            return getDialogFragment();
        } else {
            // switch to the stored session of the requested user
            try {
                long oldAuthId = getCustomerAuthId(userid).getAuth_id();
                // An auth id of 0 means getCustomerAuthId found no "_app_domain_uid" key mapped to
                // userid. In that case null is returned and no session is created.
                if (oldAuthId != 0) {
                    startDiyalogForNewUser(activity, oldAuthId, userid);
                    messenger.clearDatabase();
                    return getDialogFragment();
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        }
    }

    public String getDeviceHash() {
        return messenger.getDraftText();
    }

    /**
     * Replaces the endpoint list and empties trustedKeys, so setTrustedKeys has to be called after
     * this method. Both take effect at the next createDiyalog.
     */
    public void setEndpoints(String[] endpoints) {
        this.endpoints = endpoints;
        this.trustedKeys = new String[]{};
    }

    /**
     * An empty array is ignored and the current keys stay. A null array throws
     * NullPointerException on length.
     */
    public void setTrustedKeys(String[] trustedKeys) {
        if (trustedKeys.length > 0) {
            this.trustedKeys = trustedKeys;
        }
    }

    public void setPinnedCertificate(String[] pinnedCertificates) {
        this.pinnedCertificates = pinnedCertificates;
    }

    public void setDiyalogAppExtension(DiyalogAppExtension appExtension) {
        if (appExtension != null)
            this.appExtension = appExtension;
    }

    public void setApiAppId(int apiAppId) {
        this.apiAppId = apiAppId;
    }

    public void setApiAppKey(String apiAppKey) {
        this.apiAppKey = apiAppKey;
    }

    /**
     * Also overwrites clientConfigAppName, which setClientApplicationConfig writes too. The later
     * of the two calls wins.
     */
    public void setAppName(String appName) {
        this.appName = appName;
        this.clientConfigAppName = appName;
    }

    public void setAppIcon(int appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppLogo(int appLogo) {
        this.appLogo = appLogo;
    }

    public long getPushId() {
        return pushId;
    }

    public void setPushId(long pushId) {
        this.pushId = pushId;
    }

    /**
     * Activates the stored session for userid through the blocking startDiyalogForNewUser, then
     * asks DiyalogEngineMessenger.messenger().isChatListEmpty(). It returns true when no stored
     * session matches. As a side effect, userid becomes the active account.
     */
    public boolean isMessagingEmpty(String userid) {

        long oldAuthId = getCustomerAuthId(userid).getAuth_id();
        if (oldAuthId != 0) {
            startDiyalogForNewUser(null, oldAuthId, userid);
            return DiyalogEngineMessenger.messenger().isChatListEmpty();
        }
        return true;
    }

    /**
     * Removes userid's stored session. The account list is captured before anything changes. The
     * session is activated first so the messenger task runs under it. Both callbacks run the same
     * cleanup: SessionStorage.delete, resetModule, a switch to the first remaining account, the
     * SWITCH_ACCOUNT broadcast and notifyAccountsChanged. Cleanup therefore happens whether the
     * task succeeds or fails. The method returns true immediately, before cleanup, and also when
     * no session matches.
     */
    public boolean deleteSessionAndIntaractionOfUserClose(String userid, String transactionHash) {

        long oldAuthId = getCustomerAuthId(userid).getAuth_id();
        ArrayList<AccountVo> accounts = diyalogInstance().getActiveSessions();
        if (oldAuthId != 0) {
            startDiyalogForNewUser(null, oldAuthId, userid);
            messenger.clearDatabase();

            // With a transaction hash, the task from messenger.isBlocked(oldAuthId,
            // transactionHash) gates the cleanup. Without one, the task from
            // messenger.isContactAdded(oldAuthId) does.
            if(transactionHash != null) {
                subscribeCallback(messenger.isBlocked(oldAuthId, transactionHash), new ResultCallback2<Boolean>() {
                    @Override
                    public void onError(Exception e) {
                        Log2.d("DiyalogEngine", "Exception in deleteSessionOfUser call. Exception: " + e.getMessage());
                        SessionStorage.delete(oldAuthId);
                        resetModule(userid);
                        // accounts still contains the session being deleted, so more than one
                        // entry means another account remains. For example, with sessions A and B,
                        // deleting A gives size 2, and switchToFirstActiveUser re-reads the store
                        // and finds only B.
                        if (accounts.size() > 1) {
                            switchToFirstActiveUser();
                        }
                        DiyalogEngine.diyalogInstance().getApplication().sendBroadcast(new Intent("SWITCH_ACCOUNT"));
                        getMessenger().notifyAccountsChanged();
                    }
                    @Override
                    public void onResult(Boolean isAdded) {
                        Log2.d("DiyalogEngine", "Exception in deleteSessionOfUser OK. Result:" + isAdded);
                        SessionStorage.delete(oldAuthId);
                        resetModule(userid);
                        if (accounts.size() > 1) {
                            switchToFirstActiveUser();
                        }
                        DiyalogEngine.diyalogInstance().getApplication().sendBroadcast(new Intent("SWITCH_ACCOUNT"));
                        getMessenger().notifyAccountsChanged();
                    }
                });
            }
            else {
                subscribeCallback(messenger.isContactAdded(oldAuthId), new ResultCallback2<Boolean>() {

                    @Override
                    public void onError(Exception e) {
                        Log2.d("DiyalogEngine", "Exception in deleteSessionOfUser call. Exception: " + e.getMessage());
                        SessionStorage.delete(oldAuthId);
                        resetModule(userid);
                        if (accounts.size() > 1) {
                            switchToFirstActiveUser();
                        }
                        DiyalogEngine.diyalogInstance().getApplication().sendBroadcast(new Intent("SWITCH_ACCOUNT"));
                        getMessenger().notifyAccountsChanged();
                    }

                    @Override
                    public void onResult(Boolean isAdded) {
                        Log2.d("DiyalogEngine", "Exception in deleteSessionOfUser OK. Result:" + isAdded);
                        SessionStorage.delete(oldAuthId);
                        resetModule(userid);
                        if (accounts.size() > 1) {
                            switchToFirstActiveUser();
                        }
                        DiyalogEngine.diyalogInstance().getApplication().sendBroadcast(new Intent("SWITCH_ACCOUNT"));
                        getMessenger().notifyAccountsChanged();
                    }
                });
            }
        }
        return true;
    }

    /**
     * Unlike deleteSessionAndIntaractionOfUserClose, cleanup runs synchronously right after the
     * isContactAdded task is started; its callbacks only log. No SWITCH_ACCOUNT broadcast or
     * notifyAccountsChanged follows. The anonymous online-help and video-call starts use it to
     * drop an older "dcc_" session for the same customer.
     */
    public boolean deleteSessionOfUser(String userid) {

        long oldAuthId = getCustomerAuthId(userid).getAuth_id();
        ArrayList<AccountVo> accounts = diyalogInstance().getActiveSessions();
        if (oldAuthId != 0) {
            startDiyalogForNewUser(null, oldAuthId, userid);
            messenger.clearDatabase();

            subscribeCallback(messenger.isContactAdded(oldAuthId), new ResultCallback2<Boolean>() {
                @Override
                public void onError(Exception e) {
                    Log2.d("DiyalogEngine", "Exception in deleteSessionOfUser call. Exception: " + e.getMessage());
                }

                @Override
                public void onResult(Boolean isAdded) {
                    Log2.d("DiyalogEngine", "Exception in deleteSessionOfUser OK. Result:" + isAdded);
                }
            });

            // Runs without waiting for the isContactAdded task, whose result only reaches the log.
            SessionStorage.delete(oldAuthId);
            resetModule(userid);
            if (accounts.size() > 1) {
                switchToFirstActiveUser();
            }
        }

        return true;
    }

    /**
     * Rebuilds the messenger for customerIdStr's stored auth id through the blocking
     * startDiyalogForNewUser, then clears the database. Callers use it when customerIdStr is
     * already the last active domain and a fresh messenger is wanted for it.
     */
    private void reInitSession(String customerIdStr) {
        long authId = getCustomerAuthId(customerIdStr).getAuth_id();
        startDiyalogForNewUser(null, authId, customerIdStr);
        messenger.clearDatabase();
    }

    /**
     * Makes removeDccSessions act once per engine instance, although createDiyalog calls it on
     * every rebuild.
     */
    public boolean sessionsCleared = false;

    // Removes the anonymous ("dcc_") sessions left on the device, once per engine lifetime.
    public final void removeDccSessions() {
        if (!sessionsCleared) {
            boolean dccAdded = false;
            // Set before the loop, so the nested createDiyalog started by resetModule reaches
            // removeDccSessions and returns at once, whether that job runs immediately or later.
            sessionsCleared = true;
            // The list is a new ArrayList built once. resetModule rebuilds the messenger inside
            // the loop, but iteration continues over this snapshot.
            ArrayList<AccountVo> accounts = diyalogInstance().getActiveSessions();
            for (AccountVo accountVo : accounts) {
                // contains matches "dcc_" anywhere in the customer id, not only as a prefix.
                if(accountVo.getAppUserID().contains("dcc_")) {
                    String oldCustomerId = accountVo.getAppUserID();
                    long oldAuthId = getCustomerAuthId(oldCustomerId).getAuth_id();
                    if (oldAuthId != 0) {
                        SessionStorage.delete(oldAuthId);
                        resetModule(oldCustomerId);
                        dccAdded = true;
                    }
                }
            }

            // Switches only when at least one session was removed, so a device with no anonymous
            // sessions keeps its active account unchanged.
            if(dccAdded)
                switchToFirstActiveUser();
        }
    }

    /**
     * Removes the last-active marker only when it names oldCustomerId (compared
     * case-insensitively), then syncs, resets modules and rebuilds from the stored Application. It
     * neither sets ready to false nor waits, so callers continue while the new job may still be
     * pending.
     */
    private void resetModule(String oldCustomerId) {

        String lastActiveDomain = messenger.getLastActiveDomain();
        if(lastActiveDomain != null && lastActiveDomain.equalsIgnoreCase(oldCustomerId))
            messenger.getSettingsStore().remove("app_domain_uid_lastactive");
        messenger.syncMessages();
        messenger.resetModules();
        createDiyalog(getApplication());
    }

    /**
     * Only writes the active-account keys through changeActiveUser; the messenger is not rebuilt
     * here. "First" follows the settings map's iteration order. An empty list leaves everything
     * unchanged.
     */
    public final void switchToFirstActiveUser() {
        ArrayList<AccountVo> accounts = diyalogInstance().getActiveSessions();
        if (accounts.size() > 0)
            changeActiveUser(accounts.get(0).getAuthID(), accounts.get(0).getAppUserID());
    }

    /**
     * Attaches the callback to the task without any extra error handling.
     */
    public final <T> void subscribeCallback(Task2<T> task, ResultCallback2<T> callback) {
        task.then(callback);
    }

    public boolean isOnlyChatActivityStarted() {
        return onlyChatActivityStarted;
    }

    public void setOnlyChatActivityStarted(boolean onlyChatActivityStarted) {
        this.onlyChatActivityStarted = onlyChatActivityStarted;
    }

    /**
     * Set to true by startConversationWithAgent and startConversationWithRepresentative just
     * before they open a single chat.
     */
    public boolean onlyChatActivityStarted = false;

    public boolean isSynteticActivityAdded() {
        return synteticActivityAdded;
    }

    public void setSynteticActivityAdded(boolean synteticActivityAdded) {
        this.synteticActivityAdded = synteticActivityAdded;
    }

    public boolean synteticActivityAdded = false;

    public String getTosText() {
        return tosText;
    }

    public void setTosText(String tosText) {
        this.tosText = tosText;
    }

    public String getPrivacyText() {
        return privacyText;
    }

    public void setPrivacyText(String privacyText) {
        this.privacyText = privacyText;
    }

    public boolean isFastShareEnabled() {
        return fastShareEnabled;
    }

    public void setFastShareEnabled(boolean fastShareEnabled) {
        this.fastShareEnabled = fastShareEnabled;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getHelpPhone() {
        return helpPhone;
    }

    public void setHelpPhone(String helpPhone) {
        this.helpPhone = helpPhone;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getTosUrl() {
        return tosUrl;
    }

    public void setTosUrl(String tosUrl) {
        this.tosUrl = tosUrl;
    }

    public String getGoogleAPIKey() {
        return googleAPIKey;
    }

    public void setGoogleAPIKey(String googleAPIKey) {
        this.googleAPIKey = googleAPIKey;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public boolean isKeepAliveEnabled() {
        return keepAliveEnabled;
    }

    public void setIsKeepAliveEnabled(boolean keepAliveEnabled) {
        this.keepAliveEnabled = keepAliveEnabled;
    }

    public boolean isAddAccountEnabled() {
        return addAccountEnabled;
    }

    public void setAddAccountEnabled(boolean addAccountEnabled) {
        this.addAccountEnabled = addAccountEnabled;
    }

    public boolean isGroupChatEnabled() {
        return groupChatEnabled;
    }

    public void setGroupChatEnabled(boolean groupChatEnabled) {
        this.groupChatEnabled = groupChatEnabled;
    }

    public boolean isHomeBackButtonEnabled() {
        return homeBackButtonEnabled;
    }

    public void setHomeBackButtonEnabled(boolean enabled) {
        this.homeBackButtonEnabled = enabled;
    }

    public boolean isCallsEnabled() {
        return callsEnabled;
    }

    public void setCallsEnabled(boolean callsEnabled) {
        this.callsEnabled = callsEnabled;
    }

    public int getCallActivityPauseCount() {
        return callActivityPauseCount;
    }

    public void setCallActivityPauseCount(int callActivityPauseCount) {
        this.callActivityPauseCount = callActivityPauseCount;
    }

    public int callActivityPauseCount = 0;

    public String getBlockUserHintMessage() {
        return blockUserHintMessage;
    }

    public void setBlockUserHintMessage(String message) {
        this.blockUserHintMessage = message;
    }

    public String getApplicationLanguage() {
        return applicationLanguage;
    }

    public boolean isEditProfileEnable() {
        return editProfileEnable;
    }

    public void setEditProfileEnable(boolean editProfileEnable) {
        this.editProfileEnable = editProfileEnable;
    }

    public boolean isShowAllSettingCategory() {
        return showAllSettingCategory;
    }

    public void setShowAllSettingCategory(boolean showAllSettingCategory) {
        this.showAllSettingCategory = showAllSettingCategory;
    }

    public boolean isShowSettingNotificationView() {
        return showSettingNotificationView;
    }

    public boolean isShowSettingChatNotificationView() {
        return showSettingChatNotificationView;
    }

    public boolean isShowSettingOutOfOfficeView() {
        return showSettingOutOfOfficeView;
    }

    public boolean isShowSettingSecurityView() {
        return showSettingSecurityView;
    }

    public boolean isShowSettingAskQuestionView() {
        return showSettingAskQuestionView;
    }

    public boolean isShowSettingTwitterView() {
        return showSettingTwitterView;
    }

    public boolean isShowSettingHomePageView() {
        return showSettingHomePageView;
    }

    public boolean isShowSettingPrivacyView() {
        return showSettingPrivacyView;
    }

    public boolean isShowSettingTermsView() {
        return showSettingTermsView;
    }

    public boolean isShowSettingNickNameView() {
        return showSettingNickNameView;
    }

    public boolean isShowSettingAboutView() {
        return showSettingAboutView;
    }

    public boolean isShowSettingContactView() {
        return showSettingContactView;
    }

    public void setShowSettingNotificationView(boolean showSettingNotificationView) {
        this.showSettingNotificationView = showSettingNotificationView;
    }

    public void setShowSettingChatNotificationView(boolean showSettingChatNotificationView) {
        this.showSettingChatNotificationView = showSettingChatNotificationView;
    }

    public void setShowSettingOutOfOfficeView(boolean showSettingOutOfOfficeView) {
        this.showSettingOutOfOfficeView = showSettingOutOfOfficeView;
    }

    public void setShowSettingSecurityView(boolean showSettingSecurityView) {
        this.showSettingSecurityView = showSettingSecurityView;
    }

    public void setShowSettingAskQuestionView(boolean showSettingAskQuestionView) {
        this.showSettingAskQuestionView = showSettingAskQuestionView;
    }

    public void setShowSettingTwitterView(boolean showSettingTwitterView) {
        this.showSettingTwitterView = showSettingTwitterView;
    }

    public void setShowSettingHomePageView(boolean showSettingHomePageView) {
        this.showSettingHomePageView = showSettingHomePageView;
    }

    public void setShowSettingPrivacyView(boolean showSettingPrivacyView) {
        this.showSettingPrivacyView = showSettingPrivacyView;
    }

    public void setShowSettingTermsView(boolean showSettingTermsView) {
        this.showSettingTermsView = showSettingTermsView;
    }

    public void setShowSettingNickNameView(boolean showSettingNickNameView) {
        this.showSettingNickNameView = showSettingNickNameView;
    }

    public void setShowSettingAboutView(boolean showSettingAboutView) {
        this.showSettingAboutView = showSettingAboutView;
    }

    public void setShowSettingContactView(boolean showSettingContactView) {
        this.showSettingContactView = showSettingContactView;
    }

    public boolean isShowContactOptions() {
        return showContactOptions;
    }

    public void setShowContactOptions(boolean showContactOptions) {
        this.showContactOptions = showContactOptions;
    }

    public boolean isShowHomeFlotingOptions() {
        return showHomeFloatingOptions;
    }

    public void setShowHomeFlotingOptions(boolean showHomeFloatingOptions) {
        this.showHomeFloatingOptions = showHomeFloatingOptions;
    }

    public int getThresholdFileCount() {
        return thresholdFileCount;
    }

    public void setThresholdFileCount(int thresholdFileCount) {
        this.thresholdFileCount = thresholdFileCount;
    }

    public void setSupportedMimeType(String[] supportedMimeType) {
        this.supportedMimeType = supportedMimeType;
    }

    public String getTwitterAcc() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int authType = 1;

    /**
     * Cleared together with waitOnlineHelpActive and onlyVideoHelpActive by stopOnlineHelp and
     * closeMessaging. closeMessaging checks this flag and waitOnlineHelpActive to decide whether
     * endOnlineHelp is called.
     */
    public boolean onlineHelpActive = false;

    public boolean isOnlineHelpActive() {
        return onlineHelpActive;
    }

    public void setOnlineHelpActive(boolean onlineHelpActive) {
        this.onlineHelpActive = onlineHelpActive;
    }

    public boolean isOnlineHelpAttachmentEnabled() {
        return onlineHelpAttachmentEnabled;
    }

    public void setOnlineHelpAttachmentEnabled(boolean onlineHelpAttachmentEnabled) {
        this.onlineHelpAttachmentEnabled = onlineHelpAttachmentEnabled;
    }

    public boolean waitOnlineHelpActive = false;

    public boolean isWaitOnlineHelpActive() {
        return waitOnlineHelpActive;
    }

    public void setWaitOnlineHelpActive(boolean waitOnlineHelpActive) {
        this.waitOnlineHelpActive = waitOnlineHelpActive;
    }

    public boolean callOnStart = false;

    public boolean isCallOnStart() {
        return callOnStart;
    }

    public void setCallOnStart(boolean callOnStart) {
        this.callOnStart = callOnStart;
    }

    public boolean onlyVideoHelpActive = false;

    public boolean isOnlyVideoHelpActive() {
        return onlyVideoHelpActive;
    }

    public void setOnlyVideoHelpActive(boolean onlyVideoHelpActive) {
        this.onlyVideoHelpActive = onlyVideoHelpActive;
    }

    /**
     * 0 means no active call. switchCamera handling and sendMessageToRemote check it, and
     * startVideoActivityInCall sends it as the "callId" extra.
     */
    public long activeCallId = 0;
    /**
     * Created on first use by listenManageCallEvents and reused afterwards.
     * stopListenManageCallEvents calls unbindAll on it but keeps the instance.
     */
    public ViewBinder manageCallListener = null;

    public long getActiveCallId() {
        return this.activeCallId;
    }

    public void setActiveCallId(long callId) {
        this.activeCallId = callId;
    }

    public boolean isAutoStartCall() {
        return autoStartCall;
    }

    public void setAutoStartCall(boolean autoStartCall) {
        this.autoStartCall = autoStartCall;
    }

    /**
     * Starts a chat online-help session for an anonymous customer. Validation checks the customer
     * id, name, transaction hash, type (only CHAT passes, null included) and call state, in that
     * order. The first failure is reported and nothing is changed. After that it drops any older
     * "dcc_" session for the customer, rebuilds when the device holds sessions, clears caches and
     * sends the request through messenger.uploadFile. OnlineHelpAuthResultHandler receives the
     * success path.
     */
    public void startAnonymousOnlineHelp(Activity activity, String customerId, String customerNamesurname, Long customerIdNum,
                                         Long representativeId, String interactionId, OnlineHelpType onlineHelpType,
                                         String transactionHash, String waitDisplayText, boolean isAutoStart,
                                         boolean isAutoStartWhileActivityAvaible,
                                         OnlineHelpStartResult onlineHelpStartResult) {

        if (customerId == null || customerId.equals("")) {
            // Failure messages are read through activity.getString, so activity must be non-null
            // even on the validation paths.
            onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCPINP_CUSTOMER_ID", activity.getString(R.string.onlinehelp_empty_customerid)));
            return;
        }

        if (customerNamesurname == null || customerNamesurname.equals("")) {
            onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCPINP_CUSTOMER_NAME_IS_EMPTY", activity.getString(R.string.onlinehelp_empty_customername)));
            return;
        }

        if (transactionHash == null || transactionHash.equals("")) {
            onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCPINP_TRXHASH_IS_EMPTY", activity.getString(R.string.onlinehelp_empty_transactionhash)));
            return;
        }

        if (onlineHelpType != OnlineHelpType.CHAT) {
            onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCP_NOT_SUPPORTED_FEATURE", activity.getString(R.string.onlinehelp_err_not_supprted_feature)));
            return;
        }

        if (callActivityActive) {
            onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCP_USER_IS_IN_CALL_NOW", activity.getString(R.string.onlinehelp_customer_is_in_call_now)));
            return;
        }

        // anonymous customers are stored with a "dcc_" prefix
        String oldCustomerId_loginrequired = "dcc_" + customerId;
        // The auth id and the device-wide session state are read before the deletion. If the old
        // anonymous session was the only one on the device, noSessionInDevice is still false and
        // clearCurrentAuth rebuilds anyway.
        CustomerAuth customerAuthId = getCustomerAuthId(oldCustomerId_loginrequired);

        long oldAuthId = customerAuthId.getAuth_id();
        boolean noSessionInDevice = customerAuthId.noSessionInDevice();
        if (oldAuthId != 0) {
            deleteSessionOfUser(oldCustomerId_loginrequired);
        }
        // clearCurrentAuth rebuilds without touching the active-account keys and blocks until
        // ready. It is skipped only when the device holds no "_app_domain_uid" keys at all.
        if (!noSessionInDevice) {
            clearCurrentAuth(activity);
        }

        messenger.clearLocalCache();
        messenger.clearAll();

        String interactionTypeString = "chat";
        boolean callType = false;

        // Maps the type to the interaction string and call flag passed to the request. For
        // example, VIDEO_CALL gives "video_call" and true, and CHAT gives "chat" and false.
        switch (onlineHelpType) {
            case CHAT:
                interactionTypeString = "chat";
                callType = false;
                break;
            case VIDEO_CALL:
                interactionTypeString = "video_call";
                callType = true;
                break;
            case VOICE_CALL:
                interactionTypeString = "voice_call";
                callType = true;
                break;
        }
        // Arguments are passed in this order: name, id number, customer id, representative id,
        // interaction id, type string, hash. The handler also receives the "dcc_" id, the
        // auto-start-while-available flag, activity, wait text and call flag. isAutoStart is not
        // passed on.
        messenger.uploadFile(customerNamesurname, customerIdNum, customerId, representativeId, interactionId, interactionTypeString, transactionHash)
                .then(new OnlineHelpAuthResultHandler(this, oldCustomerId_loginrequired, onlineHelpStartResult,
                        isAutoStartWhileActivityAvaible, activity, waitDisplayText, callType))
                .failure(new ResultConsumer<Exception>() {
                    @Override
                    public void apply(Exception v) {
                        // Storing isRegisterFailure makes a later startTokenAuth that finds its
                        // customer already active re-initialise that session.
                        markRegisterFailure();
                        Log2.d("DiyalogEngine", "Received Exception from requestStartAnonymousAuthForOnlineHelp. Exception : " + v.toString());
                        onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCP_AUTH_REQUEST", activity.getString(R.string.onlinehelp_err_auth_response_exception) + " err:" + v.getMessage()));
                    }
                });
    }

    /**
     * Starts online help for a customer who already has a stored session on the device, then opens
     * WaitForOnlineHelpActivity. It never creates a session: an id without a stored session fails
     * with DLGEXCP_CUSTOMER_NOT_ACTIVE_IN_DEVICE. When the id is already active, clearDatabase
     * runs twice, once inside reInitSession and once here.
     */
    public void startOnlineHelp(Activity activity, String customerId, String waitDisplayText, OnlineHelpStartResult onlineHelpStartResult) {
        if (customerId == null || customerId.equals("")) {
            onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCPINP_CUSTOMER_ID", activity.getString(R.string.onlinehelp_empty_customerid)));
            return;
        }

        if (callActivityActive) {
            onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCP_USER_IS_IN_CALL_NOW", activity.getString(R.string.onlinehelp_customer_is_in_call_now)));
            return;
        }

        String oldCustomerId = messenger.getLastActiveDomain();
        if (oldCustomerId != null && oldCustomerId.equals(customerId)) {
            reInitSession(customerId);
            messenger.clearDatabase();
        } else {

            long oldAuthId = 0;
            try {
                oldAuthId = getCustomerAuthId(customerId).getAuth_id();
                if (oldAuthId != 0)
                    startDiyalogForNewUser(activity, oldAuthId, customerId);
                else {
                    onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCP_CUSTOMER_NOT_ACTIVE_IN_DEVICE", activity.getString(R.string.onlinehelp_customer_not_active_in_device)));
                    return;
                }
                messenger.clearDatabase();
            } catch (Exception e) {
                onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCP_GENERAL_EXCEPTION", activity.getString(R.string.onlinehelp_general_exception)));
                return;
            }
        }

        messenger.clearAll();

        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.add("Call");
        // checkUsernames receives a one-element list holding "Call". On success, the result
        // callback is told success before the contact list refresh and before the wait screen is
        // started.
        messenger.checkUsernames(arrayList).then(new ResultCallback2<Boolean>() {
            @Override
            public void onError(Exception e) {
                onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCP_GENERAL_EXCEPTION", activity.getString(R.string.onlinehelp_general_exception)));
            }

            @Override
            public void onResult(Boolean result) {
                onlineHelpStartResult.success();
                DiyalogEngineMessenger.messenger().getContactList().refresh();
                Intent intent = new Intent(activity, WaitForOnlineHelpActivity.class);
                intent.putExtra("waitDisplayText", waitDisplayText);
                // With SINGLE_TOP, a wait activity already on top of the task receives the new
                // intent instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            }
        });

    }

    /**
     * Clears the three online-help flags before calling endOnlineHelp. Both callbacks behave the
     * same. When customerIdOfNewCall is anything but "0", that customer's session is deleted.
     * Otherwise closeMessaging runs, and because the flags are already false it only broadcasts
     * SWITCH_ACCOUNT.
     */
    public void stopOnlineHelp() {
        diyalogInstance().setWaitOnlineHelpActive(false);
        diyalogInstance().setOnlineHelpActive(false);
        diyalogInstance().setOnlyVideoHelpActive(false);
        DiyalogEngineMessenger.messenger().endOnlineHelp().then(new ResultCallback2<Boolean>() {
            @Override
            public void onError(Exception e) {
                if (!getCustomerIdOfNewCall().equals("0"))
                    deleteSessionAndIntaractionOfUserClose(getCustomerIdOfNewCall(), null);
                else
                    closeMessaging();
            }

            @Override
            public void onResult(Boolean result) {
                if (!getCustomerIdOfNewCall().equals("0"))
                    deleteSessionAndIntaractionOfUserClose(getCustomerIdOfNewCall(), null);
                else
                    closeMessaging();
            }
        });
    }

    /**
     * With no online help waiting or active, it only broadcasts SWITCH_ACCOUNT. Otherwise it
     * clears the flags and ends help like stopOnlineHelp, except that the "0" branch broadcasts
     * directly instead of calling closeMessaging again.
     */
    public void closeMessaging() {
        if (!diyalogInstance().waitOnlineHelpActive && !diyalogInstance().onlineHelpActive) {
            diyalogInstance().getApplication().sendBroadcast(new Intent("SWITCH_ACCOUNT"));
        } else {
            diyalogInstance().setWaitOnlineHelpActive(false);
            diyalogInstance().setOnlineHelpActive(false);
            diyalogInstance().setOnlyVideoHelpActive(false);
            DiyalogEngineMessenger.messenger().endOnlineHelp().then(new ResultCallback2<Boolean>() {
                @Override
                public void onError(Exception e) {
                    if (!getCustomerIdOfNewCall().equals("0"))
                        deleteSessionAndIntaractionOfUserClose(getCustomerIdOfNewCall(), null);
                    else
                        DiyalogEngine.diyalogInstance().getApplication().sendBroadcast(new Intent("SWITCH_ACCOUNT"));
                }

                @Override
                public void onResult(Boolean result) {
                    if (!getCustomerIdOfNewCall().equals("0"))
                        deleteSessionAndIntaractionOfUserClose(getCustomerIdOfNewCall(), null);
                    else
                        DiyalogEngine.diyalogInstance().getApplication().sendBroadcast(new Intent("SWITCH_ACCOUNT"));
                }
            });
        }
    }

    /**
     * The string "0" marks "no customer". createDiyalog resets it to "0" on every rebuild, and
     * stopOnlineHelp and closeMessaging compare against "0" before deleting a session.
     */
    public String customerIdOfNewCall = "0";

    public String getCustomerIdOfNewCall() {
        return customerIdOfNewCall;
    }

    public void setCustomerIdOfNewCall(String customerIdOfNewCall) {
        this.customerIdOfNewCall = customerIdOfNewCall;
    }

    /**
     * Turned on by the "iscep" client configuration.
     */
    public boolean secureDiyalogSdk = false;

    public boolean isSecureDiyalogSdk() {
        return secureDiyalogSdk;
    }

    public void setSecureDiyalogSdk(boolean secureDiyalogSdk) {
        this.secureDiyalogSdk = secureDiyalogSdk;
    }

    /**
     * Writes only the two settings keys that mark the active account. The running messenger is not
     * changed here; startDiyalogForNewUser writes these keys and then rebuilds.
     */
    public void changeActiveUser(long authId, String customerIdStr) {
        messenger.getSettingsStore().putString("app_domain_uid_lastactive", customerIdStr);
        messenger.getSettingsStore().putLong("auth_id", authId);
    }

    public boolean isCallActivityActive() {
        return callActivityActive;
    }

    public void setCallActivityActive(boolean callActivityActive) {
        this.callActivityActive = callActivityActive;
    }

    /**
     * The dialog can be cancelled neither by touch nor by back. Any earlier dialog is dismissed
     * first, so progressDialog holds just this one.
     */
    private void showProgress(Activity activity) {
        dismissProgress();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(activity.getString(R.string.progress_common));
        progressDialog.show();
    }

    /**
     * Dismisses and forgets alertDialog. It does nothing when the field is null.
     */
    public final void dismissAlertDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Returns true only when a dialog was dismissed. Because the field is nulled, a second call
     * returns false.
     */
    public final boolean dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
            return true;
        }
        return false;
    }

    /**
     * startTokenAuth reads this flag back through getRegisterFailureValue. It is written by the
     * failure paths of the online-help, token-auth and video-call requests.
     */
    public final void markRegisterFailure() {
        messenger.getSettingsStore().putBool("isRegisterFailure", true);
    }

    /**
     * Mutates the Configuration of context's Resources in place and returns the same context
     * object, so the new locale affects everything sharing those Resources.
     */
    public final Context applyLocale(Context context, Locale languageCode) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.locale = languageCode;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }

    /**
     * Sets the global Android context and builds the engine when it is not yet ready; later calls
     * do nothing. context is cast to Application, so it must be the Application object itself.
     */
    public void Initialize(Context context) {
        if (!ready) {
            AndroidContext.setContext(context);
            createDiyalog((Application) context);
        }
    }

    public AuthState getMainAppUserAuthState() {
        return mainAppUserAuthState;
    }

    public void setMainAppUserAuthState(AuthState mainAppUserAuthState) {
        this.mainAppUserAuthState = mainAppUserAuthState;
    }

    /**
     * The messaging entry points set it from the host's isMainAppUserLogin flag, while the
     * conversation and token-auth flows force LOGGED_IN.
     */
    public AuthState mainAppUserAuthState = AuthState.NOT_LOGGED_IN;

    /**
     * Rebuilds the runtime. It stores the Application and pushes AppDispatcher::dispatch onto
     * DispatcherStack. Inside AppDispatcher.run it resets call-wait state, initialises Fresco,
     * creates a one-thread dispatcher, and builds the configuration from the engine fields. It
     * then creates a new RtcMessenger, subscribes to incoming calls, registers the extension,
     * removes anonymous sessions and re-sends the push token, and sets ready last. Callers that
     * need the new messenger set ready to false before calling and then waitForReady.
     */
    public void createDiyalog(final Application application) {
        this.application = application;

        RuntimeSetup.configure(true);

        DispatcherStack.pushDispatcher(AppDispatcher::dispatch);

        AppDispatcher.run(() -> {
            // Reset on every rebuild, so an account switch also forgets a pending call wait and
            // the stored new-call customer.
            waitForCall = false;
            customerIdOfNewCall = "0";

            Fresco.initialize(application, ImagePipelineConfig.newBuilder(application)
                    .setDownsampleEnabled(true)
                    .build());

            DispatcherRegistry.getInstance().createDispatcherWithThreads("voice_capture_dispatcher", 1);

            ConfigurationBuilder builder = new ConfigurationBuilder();
            // Four general workers and one sync worker are requested from the builder.
            builder.setWorkerCount(4);
            builder.setSyncWorkerCount(1);

            for (String endpoint : endpoints) {
                builder.addEndpoint(endpoint);
            }
            for (String key : trustedKeys) {
                builder.addTrustedKey(key);
            }
            builder.setPlatformProvider(new PlatformProvider());
            builder.setNotificationProvider(new MessageNotifier(AndroidContext.getContext()));
            builder.setDeviceCategory(DeviceCategory.MOBILE);
            builder.setPlatformType(PlatformType.ANDROID);
            builder.setDebugEnabled(false);
            // The device identity joins the package name and DeviceKey.get() with ':', so package
            // com.example.app gives "com.example.app:" followed by that key.
            builder.setApiConfiguration(new ApiConfiguration(appName, apiAppId, apiAppKey, Devices.getDeviceName(), AndroidContext.getContext().getPackageName() + ":" + DeviceKey.get()));

            builder.setAutoConnectEnabled(true);

            Locale locale = Locale.getDefault();
            Log2.d("DiyalogEngine", "Found Locale: " + locale.getLanguage() + "-" + locale.getCountry());
            Log2.d("DiyalogEngine", "Found Locale: " + locale.getLanguage());
            // Both the language-country tag and the bare language are added, full tag first. For
            // example, a Turkish locale in Turkey gives "tr-TR", then "tr".
            builder.addPreferredLanguage(locale.getLanguage() + "-" + locale.getCountry());
            builder.addPreferredLanguage(locale.getLanguage());

            String timeZoneName = TimeZone.getDefault().getID();
            Log2.d("DiyalogEngine", "Found TimeZone: " + timeZoneName);
            builder.setTimeZone(timeZoneName);

            if (customApplicationName != null)
                builder.setCustomAppName(customApplicationName);

            builder.setPlatformHandler(new PlatformHandler());
            builder.setAppName(appName);

            // Any exception while adding a certificate aborts the job with a RuntimeException. The
            // new messenger is then not created and ready is not set by this run.
            if (pinnedCertificates  != null && pinnedCertificates.length > 0) {
                try {
                    for (int i = 0; i < pinnedCertificates.length; i++) {
                        builder.addPinnedCertificate(pinnedCertificates[i]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException("Provided certificate for ssl pinning cannot read successfully.");
                }
            }

            messenger = new RtcMessenger(application, builder.build());
            if (keepAliveEnabled) {
                Intent i = new Intent(application, KeepAliveService.class);
                // Repeats every 30 * 1000 = 30000 ms starting now and starts KeepAliveService each
                // time. An RTC alarm does not wake the device.
                PendingIntent pintent = PendingIntent.getService(application, 0, i, 0);
                AlarmManager alarm = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
                alarm.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), 30 * 1000, pintent);
            }
            // The listener is subscribed only to the "incoming_call" topic, and the cast assumes
            // that topic carries IncomingCallEvent. Call id and type are handed to the delegate.
            messenger.getEventBus().subscribe(new BusListener() {
                @Override
                public void onEvent(BusEvent event) {
                    IncomingCallEvent incomingCall = (IncomingCallEvent) event;
                    delegate.onIncomingCall(incomingCall.getCallId(), incomingCall.getCallType());
                }
            }, "incoming_call");
            if (appExtension != null) {
                messenger.registerExtension(appExtension);
            }
            messenger.setViewDelegate(new DefaultViewDelegate());
            // Runs on every rebuild, but after the first call it returns at once because
            // sessionsCleared is already set.
            this.removeDccSessions();
            refreshTokenOnServerIfNeeded();
            // ready is set and waiters are woken while lock is held. waitForReady re-checks ready
            // under the same lock before waiting, so this notification cannot fall between its
            // check and its wait.
            synchronized (lock) {
                ready = true;
                lock.notifyAll();
            }
        });
    }

    /**
     * Re-sends the token saved by storeDeviceToken in "diyalog_token.ini" on each rebuild; it does
     * nothing when no token is stored. The push provider is chosen by class presence. Firebase's
     * messaging service class leads to saveDraft. The HMS push service class leads to saveSetting.
     * Neither only logs.
     */
    public void refreshTokenOnServerIfNeeded(){
        String token = application.getSharedPreferences("diyalog_token.ini", Context.MODE_PRIVATE).getString("DeviceToken", null);
        if(token != null) {
            try {
                Class.forName(FirebaseMessagingService.class.getName());
                Log2.d("DiyalogEngine", "Google Push register starting registerTokenOnServer.");
                getMessenger().saveDraft(getPushId(), token);
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName("com.huawei.hms.push.HmsMessageService");
                    Log2.d("DiyalogEngine", "Huawei Push register starting registerTokenOnServer.");
                    getMessenger().saveSetting(getPushId(), token);
                } catch (ClassNotFoundException f) {
                    Log2.d("DiyalogEngine", "No configured push service found.");
                }
            }
        }
    }

    /**
     * Uses the same provider detection as refreshTokenOnServerIfNeeded. It also writes
     * "push_registered" as true in the settings store before sending through the detected
     * provider.
     */
    public void registerTokenOnServer() {
        String token = application.getSharedPreferences("diyalog_token.ini", Context.MODE_PRIVATE).getString("DeviceToken", null);

        if(token != null) {
            try {
                Class.forName(FirebaseMessagingService.class.getName());
                Log2.d("DiyalogEngine", "Google Push register starting registerTokenOnServer.");
                getMessenger().getSettingsStore().putBoolean("push_registered", true);
                getMessenger().saveDraft(getPushId(), token);
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName("com.huawei.hms.push.HmsMessageService");
                    Log2.d("DiyalogEngine", "Huawei Push register starting registerTokenOnServer.");
                    getMessenger().getSettingsStore().putBoolean("push_registered", true);
                    getMessenger().saveSetting(getPushId(), token);
                } catch (ClassNotFoundException f) {
                    Log2.d("DiyalogEngine", "No configured push service found.");
                }
            }
        }
    }

    /**
     * Accepts "lang" or "lang_COUNTRY". For example, "tr_TR" gives new Locale("tr", "TR") and "en"
     * gives new Locale("en"); only the first two split parts are used. Notifications are cleared
     * when a messenger exists, and the locale is then applied to context's Resources. A null
     * argument throws on contains.
     */
    public Context setApplicationLanguage(Context context, String applicationLanguage) {
        this.applicationLanguage = applicationLanguage;

        Locale locale;
        if (applicationLanguage.contains("_")) {
            String[] parts = applicationLanguage.split("_");
            locale = new Locale(parts[0], parts[1]);
        }else{
            locale = new Locale(applicationLanguage);
        }

        if(messenger != null)
            messenger.clearNotifications();

       return applyLocale(context, locale);
    }

    /**
     * Builds one AccountVo per settings key containing "_app_domain_uid". The auth id is the key
     * without that suffix, so "1234_app_domain_uid" gives 1234, and the key's value is the
     * customer id. Name, photo and unread counters come from keys prefixed with the auth id. The
     * key "app_domain_uid_lastactive" has no leading underscore and is not matched. Order follows
     * the settings map.
     */
    public ArrayList<AccountVo> getActiveSessions() {

        ArrayList<AccountVo> accountList = new ArrayList<AccountVo>();
        for (Map.Entry<?, ?> entry : messenger.getSettingsStore().getAll().entrySet()) {
            AccountVo accountVo = new AccountVo();
            if (((String) entry.getKey()).contains("_app_domain_uid")) {
                String authId = (String) entry.getKey();
                String appUserID = entry.getValue().toString();
                accountVo.setAppUserID(appUserID);
                String cleanAuthId = authId.replace("_app_domain_uid", "");
                // A matching key whose remaining text is not a number throws NumberFormatException
                // out of this method.
                long authIdValue = Long.parseLong(cleanAuthId);
                accountVo.setAuthID(authIdValue);
                String name = messenger.getSettingsStore().getString(authIdValue + "_auth_name");
                accountVo.setName(name);
                byte[] imagebyte = messenger.getSettingsStore().getBytes(authIdValue + "_auth_image");
                ProfilePhotos photos = null;
                try {
                    // Missing or empty image bytes leave the photo null. Bytes that ProfilePhotos
                    // fails to read are printed and also leave it null.
                    if(imagebyte != null){
                        if(imagebyte.length>0)
                            photos = (new ProfilePhotos(imagebyte));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                accountVo.setUserImage(photos);

                String lastactive = messenger.getLastActiveDomain();
                // An account is marked active when its customer id equals the last active domain.
                if (lastactive != null && lastactive.equals(appUserID))
                    accountVo.setUserActive(true);
                else
                    accountVo.setUserActive(false);
                accountVo.setUnreadCount(messenger.getSettingsStore().getInt(authIdValue + "_app.counter"));
                // Each counter fills two fields. The secure-bot count goes to both the secure bot
                // and secure notification counts, and likewise for the insecure and human
                // counters.
                int secure_bot_unreadcount = messenger.getSettingsStore().getInt(authIdValue + "_app.counter_secure_bots");
                accountVo.setSecureBotUnreadCount(secure_bot_unreadcount);
                accountVo.setSecureNotificationUnreadCount(secure_bot_unreadcount);
                int insecurebot_unreadcount = messenger.getSettingsStore().getInt(authIdValue + "_app.counter_insecure_bots");
                accountVo.setInsecureBotUnreadCount(insecurebot_unreadcount);
                accountVo.setInsecureNotificationUnreadCount(insecurebot_unreadcount);
                int secure_unreadcount = messenger.getSettingsStore().getInt(authIdValue + "_app.counter_secure_human");
                accountVo.setSecureHumanUnreadCount(secure_unreadcount);
                accountVo.setSecureMessagingUnreadCount(secure_unreadcount);
                int insecure_unreadcount = messenger.getSettingsStore().getInt(authIdValue + "_app.counter_insecure_human");
                accountVo.setInsecureHumanUnreadCount(insecure_unreadcount);
                accountVo.setInsecureMessagingUnreadCount(insecure_unreadcount);
                accountList.add(accountVo);
            }
        }
        return accountList;
    }

    /**
     * Switches to another stored account. It refreshes messages, writes the active-account keys,
     * syncs, resets modules, marks not ready and rebuilds, then blocks the calling thread until
     * the rebuild sets ready. The keys are written before the rebuild starts.
     */
    public void startDiyalogForNewUser(Activity activity, long newAuthId, String newCustomerId) {

        messenger.refreshMessages();

        changeActiveUser(newAuthId, newCustomerId);

        messenger.syncMessages();
        messenger.resetModules();
        ready = false;

        // A null activity is accepted (the deletion and query paths pass null) and falls back to
        // the stored application, which an earlier createDiyalog must have set.
        if (activity == null) {
            createDiyalog(getApplication());
        } else {
            createDiyalog(activity.getApplication());
        }
        waitForReady();
    }

    /**
     * Performs the same teardown and blocking rebuild as startDiyalogForNewUser but skips
     * changeActiveUser, so the active-account keys stay as they were. activity must be non-null.
     */
    public void clearCurrentAuth(Activity activity) {
        messenger.refreshMessages();
        messenger.syncMessages();
        messenger.resetModules();
        ready = false;
        createDiyalog(activity.getApplication());
        waitForReady();
    }

    /**
     * Scans every settings entry. It counts all "_app_domain_uid" keys and keeps the auth id of a
     * key whose value equals customerIdStr. For example, with keys 11→"a" and 12→"dcc_b": "dcc_b"
     * gives (12, false), "c" gives (0, false), and an empty store gives (0, true). When two keys
     * map to the same customer, the last one iterated wins. customerIdStr must be non-null.
     */
    public CustomerAuth getCustomerAuthId(String customerIdStr) {
        boolean noSessionInDevice = false;
        int allActiveUsers = 0;
        long oldAuthId = 0;
        for (Map.Entry<?, ?> entry1 : messenger.getSettingsStore().getAll().entrySet()) {
            if (((String) entry1.getKey()).contains("_app_domain_uid")) {
                allActiveUsers++;
                String authId = (String) entry1.getKey();
                String appUserID = entry1.getValue().toString();
                if (customerIdStr.equals(appUserID)) {
                    String cleanAuthId = authId.replace("_app_domain_uid", "");
                    oldAuthId = Long.parseLong(cleanAuthId);
                }
            }
        }
        if (allActiveUsers == 0)
            noSessionInDevice = true;

        return new CustomerAuth(oldAuthId, noSessionInDevice);
    }

    // Blocks until the background initialization started by createDiyalog has finished.
    public void waitForReady() {
        if (!ready) {
            synchronized (lock) {
                // The check is repeated under lock, so a notifyAll issued after the unsynchronised
                // first check does not leave this thread waiting.
                if (!ready) {
                    try {
                        // Returns after the first wake-up. An interrupt is caught and printed, so
                        // it also ends the wait without ready being set.
                        lock.wait();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Deprecated
    public AppActivityManager getActivityManager() {
        return activityManager;
    }

    public int getApiAppId() {
        return apiAppId;
    }

    public String getApiAppKey() {
        return apiAppKey;
    }

    public Application getApplication() {
        return application;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public int getAppLogo() {
        return appLogo;
    }

    public RtcMessenger getMessenger() {
        return messenger;
    }

    public DiyalogEngineDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(DiyalogEngineDelegate delegate) {
        this.delegate = delegate;
    }

    public String[] getTrustedKeys() {
        return trustedKeys;
    }

    public String[] getEndpoints() {
        return endpoints;
    }

    public String getCustomApplicationName() {
        return customApplicationName;
    }

    public void setCustomApplicationName(String customApplicationName) {
        this.customApplicationName = customApplicationName;
    }

    public boolean isWaitForCall() {
        return waitForCall;
    }

    public void setWaitForCall(boolean waitForCall) {
        this.waitForCall = waitForCall;
    }

    public boolean isShowWallpaperCategory() {
        return showWallpaperCategory;
    }

    public void setShowWallpaperCategory(boolean showWallpaperCategory) {
        this.showWallpaperCategory = showWallpaperCategory;
    }

    /**
     * Returns the current value of the sync state's OTP model, the same model that
     * subscribeToOtpValueEvent observes.
     */
    public String getLastMokValue() {
        return messenger.getSyncState().getOtp().get();
    }

    public int getTotalUnreadCount() {
        return messenger.getUnreadCount();
    }

    public IsepEmptyFragment getIsepEmptyFragment() {
        return new IsepEmptyFragment();
    }

    /**
     * Stores the config name and copies it into clientConfigAppName. Only "iscep", compared
     * case-insensitively, applies a preset. The preset turns on secure mode and calls, hides
     * account adding, group chat and several settings rows, stores "tr_TR", and sets style
     * colours. It only writes fields; it neither rebuilds nor applies a locale. A null argument
     * throws on equalsIgnoreCase.
     */
    public void setClientApplicationConfig(String clientConfig) {
        clientApplicationConfig = clientConfig;
        clientConfigAppName = clientConfig;
        if (clientApplicationConfig.equalsIgnoreCase("iscep")) {
            secureDiyalogSdk = true;
            homeBackButtonEnabled = true;
            addAccountEnabled = false;
            callsEnabled = true;
            showWallpaperCategory = false;
            showAllSettingCategory = false;
            editProfileEnable = false;
            showSettingContactView = false;
            showSettingAboutView = false;
            showSettingNickNameView = false;
            showContactOptions = false;
            groupChatEnabled = false;
            style.setChatBackgroundColor(Color.parseColor("#ffffff"));
            applicationLanguage = "tr_TR";
            clientConfigAppName = clientConfig;
            showHomeFloatingOptions = false;
            style.setOwnMessageBackgroundColor(Color.parseColor("#4b92e2"));
            style.setOwnMessageTextColor(Color.parseColor("#eef3fa"));
            style.setOwnMessageTimerColor(Color.parseColor("#f2f2f2"));
            style.setReceivedMessageBackgroundColor(Color.parseColor("#f6f7f8"));
            style.setReceivedMessageTextColor(Color.parseColor("#334879"));
            style.setMainBackgroundColor(Color.parseColor("#FAFAFA"));
            style.setConvStateReadColor(Color.parseColor("#7ffdf3"));
            style.setConvStateDeliveredColor(Color.parseColor("#FFFFFF"));
            style.setConvStatePendingColor(Color.parseColor("#FFFFFF"));
            style.setConvStateSentColor(Color.parseColor("#FFFFFF"));
            style.setConvMediaStateReadColor(Color.parseColor("#7ffdf3"));
            style.setConvMediaStateDeliveredColor(Color.parseColor("#FFFFFF"));
            style.setConvMediaStatePendingColor(Color.parseColor("#FFFFFF"));
            style.setConvMediaStateSentColor(Color.parseColor("#FFFFFF"));
            style.setOnlineHelpTextColor(Color.parseColor("#4d74a6"));
            style.setOnlineHelpToolBarTitleColor(Color.parseColor("#4d74a6"));
            style.setOnlineHelpBackArrowType(DiyalogStyle.OnlineHelpBackArrowType.blue);
        }
    }

    public String getClientApplicationConfig() {
        return clientApplicationConfig;
    }

    /**
     * Initialised when the instance is constructed, before any method can run, so
     * setClientApplicationConfig can use it although the declaration comes after.
     */
    public DiyalogStyle style = new DiyalogStyle();

    /**
     * Saves the token with apply() into the preferences file that refreshTokenOnServerIfNeeded and
     * registerTokenOnServer read. The token is not sent from here.
     */
    public void storeDeviceToken(Context context, String token) {
        context.getSharedPreferences("diyalog_token.ini", Context.MODE_PRIVATE).edit().putString("DeviceToken", token).apply();
    }

    /**
     * The values follow the "lang_COUNTRY" form that setApplicationLanguage splits on '_'.
     */
    public class Languages {
        public static final String ENGLISH = "en_US";
        public static final String TURKISH = "tr_TR";
    }

    /**
     * Each subscribe and unsubscribe pair below calls the messenger held in the field at that
     * moment. An unsubscribe issued after a rebuild therefore goes to the new messenger's model.
     */
    public void subscribeToSecureBotsUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getUserBio().subscribe(valueChangedListener);
    }

    public void unsubscribeToSecureBotsUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getUserBio().unsubscribe(valueChangedListener);
    }

    public void subscribeToInsecureBotsUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getCurrentUser().subscribe(valueChangedListener);
    }

    public void unsubscribeToInsecureBotsUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getCurrentUser().unsubscribe(valueChangedListener);
    }

    public void subscribeToTotalUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getUserPhone().subscribe(valueChangedListener);
    }

    public void unsubscribeToTotalUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getUserPhone().unsubscribe(valueChangedListener);
    }

    public void subscribeToInsecureHumanUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getCurrentUserName().subscribe(valueChangedListener);
    }

    public void unsubscribeToInsecureHumanUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getCurrentUserName().unsubscribe(valueChangedListener);
    }

    public void subscribeToSecureHumanUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getUserUsername().subscribe(valueChangedListener);
    }

    public void unsubscribeToSecureHumanUnreadCountEvent(ValueChangedListener<Integer> valueChangedListener) {
        messenger.getUserUsername().unsubscribe(valueChangedListener);
    }

    public void subscribeToNeedLoginEvent(ValueChangedListener<NeedLoginToMainApp> valueChangedListener) {
        messenger.getLoginRequiredState().subscribe(valueChangedListener);
    }

    public void unsubscribeToNeedLoginEvent(ValueChangedListener<NeedLoginToMainApp> valueChangedListener) {
        messenger.getLoginRequiredState().unsubscribe(valueChangedListener);
    }

    /**
     * Every subscribe also calls startOtpListening, and every unsubscribe calls stopOtpListening
     * regardless of any other subscribers.
     */
    public void subscribeToOtpValueEvent(ValueChangedListener<String> valueChangedListener) {
        messenger.startOtpListening();
        messenger.getSyncState().getOtp().subscribe(valueChangedListener);
    }

    public void unsubscribeToOtpValueEvent(ValueChangedListener<String> valueChangedListener) {
        messenger.stopOtpListening();
        messenger.getSyncState().getOtp().unsubscribe(valueChangedListener);
    }

    public void subscribeToTriggerAppEvent(ValueChangedListener<TriggerAppEvent> valueChangedListener) {
        messenger.getTriggerEvents().subscribe(valueChangedListener);
    }

    public void unsubscribeToTriggerAppEvent(ValueChangedListener<TriggerAppEvent> valueChangedListener) {
        messenger.getTriggerEvents().unsubscribe(valueChangedListener);
    }

    public void subscribeToOnlineHelpChatStateEvent(ValueChangedListener<String> valueChangedListener) {
        messenger.getContactList().getChatState().subscribe(valueChangedListener);
    }

    public void unsubscribeToOnlineHelpChatStateEvent(ValueChangedListener<String> valueChangedListener) {
        messenger.getContactList().getChatState().unsubscribe(valueChangedListener);
    }

    public void subscribeToUsageEvent(ValueChangedListener<UsageEvent> valueChangedListener) {
        messenger.getUsageEvents().subscribe(valueChangedListener);
    }

    public void unsubscribeToUsageEvent(ValueChangedListener<UsageEvent> valueChangedListener) {
        messenger.getUsageEvents().unsubscribe(valueChangedListener);
    }

    public void subscribeToManageCallEvent(ValueChangedListener<String> valueChangedListener) {
        messenger.getCallsModule().getEventName().subscribe(valueChangedListener);
    }

    public void unsubscribeToManageCallEvent(ValueChangedListener<String> valueChangedListener) {
        messenger.getCallsModule().getEventName().unsubscribe(valueChangedListener);
    }

    /**
     * Binds onManageCallEvent to the calls module's event-name value and does nothing when the
     * module is null. The module captured here is the one passed to every callback.
     */
    public void listenManageCallEvents() {
        CallEventSource callsModule = DiyalogEngineMessenger.messenger().getCallsModule();
        if (callsModule != null) {
            if (manageCallListener == null) {
                manageCallListener = new ViewBinder();
            }
            manageCallListener.bind(callsModule.getEventName(), (eventName, value) -> onManageCallEvent(callsModule, eventName, value));
        }
    }

    /**
     * Ignores "NO_EVENT". Otherwise it reads the module's current event and dispatches on that
     * event's name, not on eventName. minimizeCall and sendMessage are re-posted as CALL_MINIMIZED
     * and MESSAGE_RECEIVED with the same items. switchCamera calls holdCall when a call id is set.
     * StartRemoteVideoInCall broadcasts and may return to the call screen. The remaining names are
     * only logged.
     */
    public final void onManageCallEvent(CallEventSource callsModule, String eventName, Value value) {
        if (!eventName.equals("NO_EVENT")) {
            NamedItems event = callsModule.getCurrentEvent();

            if (event.getName().equals("minimizeCall")) {
                Log2.d("SCREENCAST", "minimizeCall - listenManageCallEvents");
                DiyalogEngineMessenger.messenger().getCallsModule().postEvent(new NamedItems("CALL_MINIMIZED", event.getItems()));
            } else if (event.getName().equals("sendMessage")) {
                Log2.d("SCREENCAST", "sendMessage - listenManageCallEvents");
                DiyalogEngineMessenger.messenger().getCallsModule().postEvent(new NamedItems("MESSAGE_RECEIVED", event.getItems()));
            } else if (event.getName().equals("switchCamera")) {
                Log2.d("SCREENCAST", "switchCamera - listenManageCallEvents");
                if (getActiveCallId() != 0) {
                    DiyalogEngineMessenger.messenger().holdCall(getActiveCallId());
                }
            } else if (event.getName().equals("toggleFlashLight")) {
                Log2.d("SCREENCAST", "toggleFlashLight - listenManageCallEvents");
            } else if (event.getName().equals("StopRemoteVideoInCall")) {
                Log2.d("SCREENCAST", "StopRemoteVideoInCall - listenManageCallEvents");
            } else if (event.getName().equals("StartRemoteVideoInCall")) {
                Log2.d("SCREENCAST", "StartRemoteVideoInCall - listenManageCallEvents");
                getApplication().sendBroadcast(new Intent("diyalog.camerastartedincall"));
                // The return to the call screen happens only while CallFragment.inBackground is
                // false. startVideoActivityInCall repeats this check and adds a 2000 ms delay.
                if (!CallFragment.inBackground)
                    turnBackToVideoCall();
            } else if (event.getName().equals("StartOCRWithScreenCast")) {
                Log2.d("SCREENCAST", "StartOCRWithScreenCast - listenManageCallEvents");
            } else if (event.getName().equals("StartOCR")) {
                Log2.d("SCREENCAST", "StartOCR - listenManageCallEvents");
            } else if (event.getName().equals("StartOCRWithMinimizeCall")) {
                Log2.d("SCREENCAST", "StartOCRWithMinimizeCall - listenManageCallEvents");
            } else if (event.getName().equals("StartScreenCast")) {
                Log2.d("SCREENCAST", "StartScreenCast - listenManageCallEvents");
            }
        }
    }

    public void stopListenManageCallEvents() {
        if (manageCallListener != null) {
            manageCallListener.unbindAll();
        }
    }

    public ArrayList<ManageCallEventData> getManageCallEventData() {
        return messenger.getCallsModule().getEventData();
    }

    /**
     * Proceeds when activeCallId is nonzero or the call screen is active, but it always looks the
     * call up by activeCallId and fails when getDialog returns null. Each EventData becomes a
     * CallOperation of name and value, sent with startCall(peer, "sendMessage", operations). A
     * false result and an error both report failure, with different messages.
     */
    public void sendMessageToRemote(final ArrayList<EventData> data, SendMessageToRemoteResult sendManageCallEventResult) {
        if (getActiveCallId() != 0 || isCallActivityActive()) {
            Call2 call = DiyalogEngineMessenger.messenger().getDialog(getActiveCallId());
            if (call == null) {
                sendManageCallEventResult.failure("Get call info failed. Active call may not exist");
                return;
            }

            ArrayList<CallOperation> operationList = new ArrayList<>();
            for (EventData d : data) {
                operationList.add(new CallOperation(d.getDataName(), d.getDataValue()));
            }

            DiyalogEngineMessenger.messenger().startCall(call.getPeer(), "sendMessage", operationList).then(new ResultCallback2<Boolean>() {
                @Override
                public void onError(Exception ex) {
                    sendManageCallEventResult.failure("Exception occured when sending message");
                }

                @Override
                public void onResult(Boolean isSuccess) {
                    if (isSuccess) {
                        sendManageCallEventResult.success();
                    } else {
                        sendManageCallEventResult.failure("Send message failed in sendManageCallEvent");
                    }
                }
            });
        } else {
            sendManageCallEventResult.failure("No active call found to send message");
        }
    }

    /**
     * Tears down without rebuilding. ready stays false until something calls createDiyalog, so
     * waitForReady blocks until then.
     */
    public void resetDiyalogConnection(){
        if(messenger != null) {
            DiyalogEngineMessenger.messenger().syncMessages();
            messenger.resetModules();
            ready = false;
        }
    }

    /**
     * Tears down and rebuilds synchronously for the account already marked active, then clears the
     * database. messenger must already exist.
     */
    public void createDiyalogForPush(final Application application) {
        messenger.syncMessages();
        messenger.resetModules();
        ready = false;

        createDiyalog(application);
        waitForReady();

        messenger.clearDatabase();
    }

    /**
     * Set when an anonymous video-call request is sent and cleared on its failure path. While it
     * is set, further start requests fail with
     * DLGEXCP_METHOD_ALREADY_CALLED_NOT_PERMITTED_TO_START_AGAIN.
     */
    public boolean videoCallStarting = false;

    public void startAfterLoginActivity(Context context) {
        startAfterLoginActivity(context, null);
    }

    /**
     * Tries the delegate's after-login intent first. The fallback, startMessagingActivity, tries
     * the delegate's start intent before it opens DiyalogMainActivity, and the bundle travels
     * along both routes.
     */
    public void startAfterLoginActivity(Context context, Bundle bundle) {
        if (!startDelegateActivity(context, delegate.getStartAfterLoginIntent(), bundle)) {
            startMessagingActivity(context, bundle);
        }
    }

    public void startAuthActivity(Context context) {
        startAuthActivity(context, null);
    }

    public void startAuthActivity(Context context, Bundle bundle) {
        if (!startDelegateActivity(context, delegate.getAuthStartIntent(), bundle)) {
            startInternalActivity(context, bundle, AuthActivity.class);
        }
    }

    public void startMessagingActivity(Context context) {
        startMessagingActivity(context, null);
    }

    public void startMessagingActivity(Context context, Bundle bundle) {
        if (!startDelegateActivity(context, delegate.getStartIntent(), bundle)) {
            startInternalActivity(context, bundle, DiyalogMainActivity.class);
        }
    }

    public void startSettingActivity(Context context) {
        startSettingActivity(context, null);
    }

    public void startSettingActivity(Context context, Bundle bundle) {
        if (!startDelegateActivity(context, delegate.getSettingsIntent(), bundle)) {
            startInternalActivity(context, bundle, MyProfileActivity.class);
        }
    }

    public void startSecuritySettingsActivity(Context context) {
        if (!startDelegateActivity(context, delegate.getSecuritySettingsIntent(), null)) {
            startInternalActivity(context, null, SecuritySettingsActivity.class);
        }
    }

    public void startGroupInfoActivity(Context context, int groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("group_id", groupId);
        delegate.getGroupInfoIntent(groupId);
        if (!startDelegateActivity(context, null, bundle)) {
            startInternalActivity(context, bundle, GroupInfoActivity.class);
        }
    }

    public void startProfileActivity(Context context, int uid) {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        delegate.getProfileIntent(uid);
        if (!startDelegateActivity(context, null, bundle)) {
            startInternalActivity(context, bundle, ProfileActivity.class);
        }
    }

    /**
     * Sends "isWaitForCall" and "customerIdForCall" to the messaging screen. waitForCall is set
     * only when no call screen is active, and while set it blocks new anonymous video calls until
     * stopVideoCall or a rebuild clears it.
     */
    public void startWaitCallMessagingActivity(Context context, String customerId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWaitForCall", true);
        bundle.putString("customerIdForCall", customerId);
        if (!isCallActivityActive()) {
            setWaitForCall(true);
        }
        startMessagingActivity(context, bundle);
    }

    public final boolean startDelegateActivity(Context context, DelegateTarget target, Bundle bundle) {
        return startDelegateActivity(context, target, bundle, new int[0]);
    }

    // Starts the intent supplied by the delegate, if any; returns false when the default screen should be used.
    public final boolean startDelegateActivity(Context context, DelegateTarget target, Bundle bundle, int[] flags) {
        // Only an IntentTarget whose intent is non-null is launched; null or any other target kind
        // returns false. The flags and extras are added to the very Intent object the target
        // returns.
        if (target != null && target instanceof IntentTarget) {
            Intent intent = ((IntentTarget) target).getIntent();
            if (intent != null) {
                for (int flag : flags) {
                    intent.addFlags(flag);
                }
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * No NEW_TASK flag is added, so context has to be one that can start an activity as given,
     * such as an Activity.
     */
    public final void startInternalActivity(Context context, Bundle bundle, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Asks the delegate first. fallback.create() runs only when the delegate returns null, so the
     * default holder is built only when needed.
     */
    public MessageViewHolder getDelegatedCustomMessageViewHolder(int viewType, Provider2<MessageViewHolder> fallback,
                                                                 MessageAdapter adapter, ViewGroup parent) {
        MessageViewHolder holder = delegate.getCustomMessageViewHolder(viewType, adapter, parent);
        if (holder != null) {
            return holder;
        }
        return fallback.create();
    }

    @SuppressWarnings("unchecked")
    public <T> T getDelegatedFragment(DelegateTarget target, Fragment fragment, Class<T> fragmentClass) {
        if (target != null && target instanceof FragmentTarget) {
            FragmentTarget fragmentTarget = (FragmentTarget) target;
            if (fragmentTarget.getFragment() != null && fragmentClass.isInstance(fragmentTarget.getFragment())) {
                return (T) fragmentTarget.getFragment();
            }
        }
        return (T) fragment;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseViewHolder2> T getDelegatedViewHolder(Class<T> holderClass, Provider2<T> fallback, Object... args) {
        BaseViewHolder2 holder = delegate.getCustomViewHolder(holderClass, args);
        if (holder != null) {
            return (T) holder;
        }
        return fallback.create();
    }

    /**
     * A logged-in messenger clears the database and opens messaging. Otherwise the local cache is
     * cleared and the auth flow opens.
     */
    public void startMessagingApp(Activity activity) {
        if (messenger.isLoggedIn()) {
            messenger.clearDatabase();
            startMessagingActivity(activity);
        } else {
            messenger.clearLocalCache();
            startAuthActivity(activity);
        }
    }

    /**
     * Started from the Application context, which is why NEW_TASK is added. The
     * "isAccountScreenVisible" flag is reset to false, so the next startMessagingWithUserId
     * continues instead of showing this screen again.
     */
    public void showAccountScreen() {
        Intent intent = new Intent(getApplication(), SelectAccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
        messenger.getSettingsStore().putBool("isAccountScreenVisible", false);
    }

    /**
     * Checks run in this order. An active call opens messaging as it is. A null or empty id shows
     * the token_auth_empty_customerId alert. The account-screen flag shows the account screen. An
     * already-active id is re-initialised and opened. A stored session is switched to and opened.
     * An id with no stored session only dismisses the progress dialog.
     */
    public void startMessagingWithUserId(Activity activity, String userIdStr) {
        if (isCallActivityActive()) {
            startMessagingActivity(activity);
            return;
        }
        if (userIdStr != null && !userIdStr.equalsIgnoreCase("")) {
            if (messenger.getSettingsStore().getBool("isAccountScreenVisible")) {
                showAccountScreen();
                return;
            }
            showProgress(activity);
            String oldCustomerId = messenger.getLastActiveDomain();
            if (oldCustomerId != null && oldCustomerId.equals(userIdStr)) {
                reInitSession(userIdStr);
                dismissProgress();
                messenger.clearDatabase();
                startMessagingActivity(activity);
            } else {
                try {
                    long oldAuthId = getCustomerAuthId(userIdStr).getAuth_id();
                    if (oldAuthId != 0) {
                        startDiyalogForNewUser(activity, oldAuthId, userIdStr);
                        messenger.clearDatabase();
                        startMessagingActivity(activity);
                    }
                } catch (Exception e) {
                    new androidx.appcompat.app.AlertDialog.Builder(activity).setMessage(e.getMessage())
                            .setPositiveButton(R.string.dialog_ok, null).show();
                    return;
                }
                dismissProgress();
            }
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity).setMessage(R.string.token_auth_empty_customerId)
                .setPositiveButton(R.string.dialog_ok, null).show();
    }

    /**
     * Marks the dialogs as not separated and records the main-app login state before delegating to
     * the two-argument form.
     */
    public void startMessagingWithUserId(Activity activity, String userIdStr, boolean isMainAppUserLogin) {
        dialogsSeparated = false;
        if (isMainAppUserLogin) {
            mainAppUserAuthState = AuthState.LOGGED_IN;
        } else {
            mainAppUserAuthState = AuthState.NOT_LOGGED_IN;
        }
        startMessagingWithUserId(activity, userIdStr);
    }

    /**
     * Works like startMessagingWithUserId without the call, account-screen and progress handling,
     * then opens the chat for peerId read as a numeric unique id. openMessaging matters only when
     * the id is already active; after a switch, messaging is always opened. A non-numeric peerId
     * opens no chat, and an empty userIdStr does nothing.
     */
    public void startMessagingWithUserIdWithPeer(Activity activity, String userIdStr, String peerId,
                                                 boolean isMainAppUserLogin, boolean openMessaging) {
        dialogsSeparated = false;
        if (isMainAppUserLogin) {
            mainAppUserAuthState = AuthState.LOGGED_IN;
        } else {
            mainAppUserAuthState = AuthState.NOT_LOGGED_IN;
        }
        if (userIdStr != null && !userIdStr.equalsIgnoreCase("")) {
            String oldCustomerId = messenger.getLastActiveDomain();
            if (oldCustomerId != null && oldCustomerId.equals(userIdStr)) {
                reInitSession(userIdStr);
                dismissProgress();
                messenger.clearDatabase();
                if (openMessaging) {
                    startMessagingActivity(activity);
                }
                try {
                    // The chat intent gets NEW_TASK and is started after the messaging screen when
                    // openMessaging is true.
                    Intent intent = InviteLinkIntents.openDialog(Peer.fromUniqueId(Long.parseLong(peerId)), false, activity);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (NumberFormatException e) {
                    // peer id is not numeric, no chat is opened
                }
            } else {
                try {
                    long oldAuthId = getCustomerAuthId(userIdStr).getAuth_id();
                    if (oldAuthId != 0) {
                        startDiyalogForNewUser(activity, oldAuthId, userIdStr);
                        messenger.clearDatabase();
                        startMessagingActivity(activity);
                        try {
                            Intent intent = InviteLinkIntents.openDialog(Peer.fromUniqueId(Long.parseLong(peerId)), false, activity);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } catch (NumberFormatException e) {
                            // peer id is not numeric, no chat is opened
                        }
                    }
                } catch (Exception e) {
                    new androidx.appcompat.app.AlertDialog.Builder(activity).setMessage(e.getMessage())
                            .setPositiveButton(R.string.dialog_ok, null).show();
                    return;
                }
            }
        }
    }

    /**
     * Looks up agentId in the messenger's users; an unknown agent does nothing. It forces
     * LOGGED_IN and single-chat mode, then opens the chat with flag true, whereas the
     * representative flow passes false.
     */
    public void startConversationWithAgent(Activity activity, int agentId, boolean keepActivity) {
        StatusModel agent = messenger.getUsers().get(agentId);
        if (agent != null) {
            Peer peer = Peer.user(agent.getId());
            diyalogInstance().mainAppUserAuthState = AuthState.LOGGED_IN;
            diyalogInstance().setOnlyChatActivityStarted(true);
            Intent intent = InviteLinkIntents.openDialog(peer, true, activity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            if (!keepActivity) {
                activity.finish();
            }
        }
    }

    /**
     * When no call is active, it first switches to oldCustomerId's stored session, and keeps the
     * current session when none is stored. It then searches chats for representativeID. No result
     * reports DLGEXCP_BUSSINESS_NOREPFOUND. Otherwise the first result is used: an existing
     * contact opens at once, and any other chat goes through hasChat before opening.
     */
    public void startConversationWithRepresentative(Activity activity, String oldCustomerId, String representativeID, ConversationRepresentativeResult conversationRepresentativeResult) {
        if (!isCallActivityActive()) {
            String oldActiveCustomerId = messenger.getLastActiveDomain();
            if (oldActiveCustomerId != null && oldActiveCustomerId.equals(oldCustomerId)) {
                reInitSession(oldCustomerId);
                messenger.clearDatabase();
            } else {
                long oldAuthId = 0;
                try {
                    oldAuthId = getCustomerAuthId(oldCustomerId).getAuth_id();
                    if (oldAuthId != 0) {
                        startDiyalogForNewUser(activity, oldAuthId, oldCustomerId);
                        messenger.clearDatabase();
                    }
                } catch (Exception e) {
                    conversationRepresentativeResult.failure(new ConversationRepresentativeError("DLGEXCP_GENERAL_INTERNAL_ERROR", "GENERAL_EXCEPTION_INTERNAL_ERROR Exp:" + e.toString()));
                    return;
                }
            }
        }

        messenger.findChats(representativeID).then(new ResultCallback2<StatusModel[]>() {
            @Override
            public void onError(Exception e) {
                conversationRepresentativeResult.failure(new ConversationRepresentativeError("DLGEXCP_GENERAL_IN_SEARCH_REP", activity.getString(R.string.search_representative_failed) + " Exp:" + e.toString()));
            }

            @Override
            public void onResult(StatusModel[] statusModels) {
                if (statusModels.length == 0) {
                    conversationRepresentativeResult.failure(new ConversationRepresentativeError("DLGEXCP_BUSSINESS_NOREPFOUND", activity.getString(R.string.invalid_representative)));
                } else {
                    StatusModel chat = statusModels[0];
                    // representative is already a contact
                    if (chat != null && chat.isContact().get()) {
                        Peer peer = Peer.user(chat.getId());
                        conversationRepresentativeResult.success();
                        DiyalogEngine.diyalogInstance().mainAppUserAuthState = AuthState.LOGGED_IN;
                        diyalogInstance().setOnlyChatActivityStarted(true);
                        Intent intent = InviteLinkIntents.openDialog(peer, false, activity);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else {
                        // The chat opens on any Boolean result. Only an error from hasChat reports
                        // DLGEXCP_GENERAL_IN_ADD_REP.
                        messenger.hasChat(chat.getId()).then(new ResultCallback2<Boolean>() {
                            @Override
                            public void onError(Exception e) {
                                conversationRepresentativeResult.failure(new ConversationRepresentativeError("DLGEXCP_GENERAL_IN_ADD_REP", activity.getString(R.string.add_representative_failed) + " Exp:" + e.toString()));
                            }

                            @Override
                            public void onResult(Boolean aBoolean) {
                                Peer peer = Peer.user(chat.getId());
                                conversationRepresentativeResult.success();
                                DiyalogEngine.diyalogInstance().mainAppUserAuthState = AuthState.LOGGED_IN;
                                diyalogInstance().setOnlyChatActivityStarted(true);
                                Intent intent = InviteLinkIntents.openDialog(peer, false, activity);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Supplies the default holder for the getDelegated* helpers. It is called only when the
     * delegate provides nothing.
     */
    public interface Provider2<T> {
        T create();
    }

    /**
     * Separated dialogs with humanConversationRequested set to true.
     * startForNotificationWithUserId below differs only by setting it to false.
     */
    public void startForMessagingWithUserId(Activity activity, String userIdStr, boolean isMainAppUserLogin) {
        dialogsSeparated = true;
        humanConversationRequested = true;
        if (isMainAppUserLogin) {
            mainAppUserAuthState = AuthState.LOGGED_IN;
        } else {
            mainAppUserAuthState = AuthState.NOT_LOGGED_IN;
        }
        startMessagingWithUserId(activity, userIdStr);
    }

    public void startForNotificationWithUserId(Activity activity, String userIdStr, boolean isMainAppUserLogin) {
        dialogsSeparated = true;
        humanConversationRequested = false;

        if (isMainAppUserLogin) {
            mainAppUserAuthState = AuthState.LOGGED_IN;
        } else {
            mainAppUserAuthState = AuthState.NOT_LOGGED_IN;
        }
        startMessagingWithUserId(activity, userIdStr);
    }

    public void setHumanConversationRequested(boolean humanConversationRequested) {
        this.humanConversationRequested = humanConversationRequested;
    }

    public boolean isHumanConversationRequested() {
        return humanConversationRequested;
    }

    /**
     * startTokenAuth also clears this flag on every run that passes validation.
     */
    public boolean humanConversationRequested = true;

    /**
     * Both token-auth wrappers pass the same arguments and differ only in inBackground. When true,
     * startTokenAuth calls markBackgroundStart before requesting a connection.
     */
    public void startTokenAuthForOpenDlg(Activity activity, String diyalogToken, String deviceId, String customerId,
                                         String customerName, Long customerIdNumber, String additionalInfo,
                                         TokenAuthResponse tokenAuthResponse) {
        startTokenAuth(activity, diyalogToken, deviceId, customerId, customerName, customerIdNumber, additionalInfo,
                false, tokenAuthResponse);
    }

    public void startTokenAuthInBackground(Activity activity, String diyalogToken, String deviceId, String customerId,
                                           String customerName, Long customerIdNumber, String additionalInfo,
                                           TokenAuthResponse tokenAuthResponse) {
        startTokenAuth(activity, diyalogToken, deviceId, customerId, customerName, customerIdNumber, additionalInfo,
                true, tokenAuthResponse);
    }

    /**
     * Validates device id, customer id, name and token in that order, each with its own error
     * code, then sets humanConversationRequested to false and the state to LOGGED_IN. An
     * already-active customer gets success at once, re-initialised first only after a recorded
     * register failure. A stored session is switched to and reported as success. With no session,
     * a connection is requested and TokenAuthResultHandler completes it. Synchronous exceptions
     * are reported as DLGEXCPSRV_INTERR.
     */
    public final void startTokenAuth(Activity activity, String diyalogToken, String deviceId, String customerId,
                                     String customerName, Long customerIdNumber, String additionalInfo,
                                     Boolean inBackground, TokenAuthResponse tokenAuthResponse) {
        TokenAuthError tokenAuthError = new TokenAuthError();
        if (deviceId == null || deviceId.equalsIgnoreCase("")) {
            tokenAuthError.setErrorCode("DLGEXCPINP_DVCID");
            tokenAuthError.setErrorMsg(activity.getString(R.string.token_auth_empty_deviceId));
            tokenAuthResponse.failure(tokenAuthError);
            return;
        }
        if (customerId == null || customerId.equalsIgnoreCase("")) {
            tokenAuthError.setErrorCode("DLGEXCPINP_CSTID");
            tokenAuthError.setErrorMsg(activity.getString(R.string.token_auth_empty_customerId));
            tokenAuthResponse.failure(tokenAuthError);
            return;
        }
        if (customerName == null || customerName.equalsIgnoreCase("")) {
            tokenAuthError.setErrorCode("DLGEXCPINP_CSTNM");
            tokenAuthError.setErrorMsg(activity.getString(R.string.token_auth_empty_customerName));
            tokenAuthResponse.failure(tokenAuthError);
            return;
        }
        if (diyalogToken == null || diyalogToken.equalsIgnoreCase("")) {
            tokenAuthError.setErrorCode("DLGEXCPINP_TKN");
            tokenAuthError.setErrorMsg(activity.getString(R.string.token_auth_empty_diyalogtoken));
            tokenAuthResponse.failure(tokenAuthError);
            return;
        }

        humanConversationRequested = false;
        mainAppUserAuthState = AuthState.LOGGED_IN;
        String oldCustomerId = messenger.getLastActiveDomain();
        // For example, when "c1" is active and c1 is requested again, success returns without a
        // rebuild unless isRegisterFailure is set.
        if (oldCustomerId != null && oldCustomerId.equals(customerId)) {
            if (getRegisterFailureValue()) {
                reInitSession(customerId);
            }
            tokenAuthResponse.success();
            return;
        }

        CustomerAuth customerAuthId = getCustomerAuthId(customerId);
        long oldAuthId = customerAuthId.getAuth_id();
        boolean noSessionInDevice = customerAuthId.noSessionInDevice();
        try {
            // An auth id of 0 means no stored session for this customer. clearCurrentAuth runs
            // only when other sessions exist on the device.
            if (oldAuthId == 0) {
                if (!noSessionInDevice) {
                    clearCurrentAuth(activity);
                }
                if (inBackground) {
                    messenger.markBackgroundStart();
                }
                messenger.clearLocalCache();
                // The token is not part of this request. It goes to TokenAuthResultHandler
                // together with inBackground, customerId and the activity.
                messenger.requestConnection(deviceId, customerId, customerName, customerIdNumber, additionalInfo)
                        .then(new TokenAuthResultHandler(this, diyalogToken, inBackground, customerId, tokenAuthResponse, activity))
                        .failure(new ResultConsumer<Exception>() {
                            @Override
                            public void apply(Exception e) {
                                // Asynchronous failures also mark register failure and are
                                // translated by createTokenAuthError.
                                markRegisterFailure();
                                tokenAuthResponse.failure(createTokenAuthError(activity, e));
                            }
                        });
            } else {
                startDiyalogForNewUser(activity, oldAuthId, customerId);
                messenger.clearDatabase();
                tokenAuthResponse.success();
            }
        } catch (Exception e) {
            markRegisterFailure();
            tokenAuthError.setErrorMsg(e.getMessage());
            tokenAuthError.setErrorCode("DLGEXCPSRV_INTERR");
            tokenAuthResponse.failure(tokenAuthError);
        }
    }

    /**
     * Translates an ErrorInfo exception into a localised message and code. RPC internal and
     * connection exceptions are matched by type before any tag. Each known tag maps to its own
     * message and code, for example "DLG_TOKEN_EXPIRED" gives DLGEXCPSRV_TKNEXP. An unknown tag
     * keeps DLGEXCPSRV_INTERR and the exception's own message.
     */
    public final TokenAuthError createTokenAuthError(Activity activity, Exception exception) {
        TokenAuthError tokenAuthError = new TokenAuthError();
        String errorMessage = activity.getString(R.string.error_unknown);
        if (exception instanceof ErrorInfo) {
            ErrorInfo error = (ErrorInfo) exception;
            String tag = error.getTag();
            String errorCode = "DLGEXCPSRV_INTERR";
            if (error instanceof RpcInternalException) {
                errorMessage = activity.getString(R.string.error_unknown);
            } else if (error instanceof RpcConnectionException) {
                errorMessage = activity.getString(R.string.error_connection);
                errorCode = "DLGEXCPSRV_CONNERR";
            } else if ("NICKNAME_INVALID".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_nicknam_invalid);
                errorCode = "DLGEXCPSRV_INVLDNM";
            } else if ("FORBIDDEN".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_forbidden);
                errorCode = "DLGEXCPSRV_FRBDNCST";
            } else if ("PHONE_CODE_EXPIRED".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_phone_code_expired);
                errorCode = "DLGEXCPSRV_TXHSHEXP";
            } else if ("DLG_TOKEN_NOT_VALIDATED_BY_AUTH_SERVER".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_dlgToken_not_validate_server);
                errorCode = "DLGEXCPSRV_TKNNOTVLD";
            } else if ("AUTH_SERVER_GATE_ERROR".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_authserver_error);
                errorCode = "DLGEXCPSRV_AUTHSRVERR";
            } else if ("BAD_REQUEST".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_bad_request);
                errorCode = "DLGEXCPSRV_BADREQ";
            } else if ("DLG_TOKEN_EXPIRED".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_dlgToken_expired);
                errorCode = "DLGEXCPSRV_TKNEXP";
            } else if ("DLG_TOKEN_INVALID".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_dlgToken_invalid);
                errorCode = "DLGEXCPSRV_TKNINVLD";
            } else if ("DLG_TOKEN_INVALID_DEVICE_ID".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_dlgToken_invalid_deviceId);
                errorCode = "DLGEXCPSRV_DVCIDINVLD";
            } else if ("DLG_TOKEN_INVALID_SESSION_ID".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_dlgToken_invalid_sessionID);
                errorCode = "DLGEXCPSRV_SIDINVLD";
            } else if ("DLG_TOKEN_AUTH_SERVER_NOT_ACCESSIBLE".equals(tag)) {
                errorMessage = activity.getString(R.string.auth_error_dlgToken_auth_server_not_access);
                errorCode = "DLGEXCPSRV_AUTHSRVINACC";
            } else {
                errorMessage = error.getMessage();
            }
            tokenAuthError.setErrorMsg(errorMessage);
            tokenAuthError.setErrorCode(errorCode);
        }
        return tokenAuthError;
    }

    /**
     * These overloads all forward to startAnonymousVideoCall. Names with "ForNewCustomer" but
     * without "InBackground" pass inForeground true, and all others pass false. Unless a parameter
     * says otherwise, attached data is null, video is enabled, outbound is false and no voice
     * interaction id is passed.
     */
    public void startVideoCallForNewCustomer(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                             Long customerIdNum, VideoCallResult videoCallResult){
        startAnonymousVideoCall(true, activity, domainId, customerId, customerNamesurname,
                customerIdNum, null, true, false, null,
                videoCallResult);
    }

    public void startVideoCallForNewCustomer(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                             Long customerIdNum, String callStateData, VideoCallResult videoCallResult){
        // Overloads that take callStateData store it before starting.
        // subscribeToCallStateWithTxCodeEvent attaches it to each call-state event until
        // CALL_ACTIVITY_DESTROYED or stopVideoCall clears it. Overloads without it keep whatever
        // value was stored before.
        this.callStateData = callStateData;
        startAnonymousVideoCall(true, activity, domainId, customerId, customerNamesurname,
                customerIdNum, null, true, false, null,
                videoCallResult);
    }

    public void startVideoCallForNewCustomerInBackground(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                                         Long customerIdNum, VideoCallResult videoCallResult){
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, null, true, false, null,
                videoCallResult);
    }

    public void startVideoCallForNewCustomerInBackground(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                                         Long customerIdNum, boolean isVideoCallEnable, VideoCallResult videoCallResult){
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, null, isVideoCallEnable, false, null,
                videoCallResult);
    }

    public void startVideoCallForNewCustomerInBackground(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                                         Long customerIdNum, String callStateData, VideoCallResult videoCallResult){
        this.callStateData = callStateData;
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, null, true, false, null,
                videoCallResult);
    }

    public void startVideoCallForNewCustomerInBackground(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                                         Long customerIdNum, String callStateData, boolean isVideoCallEnable,
                                                         VideoCallResult videoCallResult){
        this.callStateData = callStateData;
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, null, isVideoCallEnable, false, null,
                videoCallResult);
    }

    public void startVideoCallInBackground(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                           Long customerIdNum, String callStateData, VideoCallResult videoCallResult){
        this.callStateData = callStateData;
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, null, true, false, null,
                videoCallResult);
    }

    public void startVideoCallInBackground(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                           Long customerIdNum, String callStateData, boolean isVideoCallEnable, VideoCallResult videoCallResult){
        this.callStateData = callStateData;
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, null, isVideoCallEnable, false, null,
                videoCallResult);
    }

    public void startVideoCallWithAttachedDataForNewCustomer(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                                             Long customerIdNum, ArrayList<AttachedData> attachedData,
                                                             VideoCallResult videoCallResult){
        startAnonymousVideoCall(true, activity, domainId, customerId, customerNamesurname,
                customerIdNum, attachedData, true, false, null, videoCallResult);
    }

    public void startVideoCallWithAttachedDataForNewCustomer(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                                             Long customerIdNum, String callStateData, ArrayList<AttachedData> attachedData,
                                                             VideoCallResult videoCallResult){
        this.callStateData = callStateData;
        startAnonymousVideoCall(true, activity, domainId, customerId, customerNamesurname,
                customerIdNum, attachedData, true, false, null, videoCallResult);
    }

    public void startVideoCallWithAttachedDataForNewCustomerInBackground(Activity activity, Long domainId, String customerId,
                                                                         String customerNamesurname, Long customerIdNum,
                                                                         ArrayList<AttachedData> attachedData,
                                                                         VideoCallResult videoCallResult){
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, attachedData, true, false, null,
                videoCallResult);
    }

    public void startVideoCallWithAttachedDataForNewCustomerInBackground(Activity activity, Long domainId, String customerId,
                                                                         String customerNamesurname, Long customerIdNum,
                                                                         String callStateData, ArrayList<AttachedData> attachedData,
                                                                         VideoCallResult videoCallResult){
        this.callStateData = callStateData;
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, attachedData, true, false, null,
                videoCallResult);
    }

    public void startVideoCallWithAttachedDataInBackground(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                                           Long customerIdNum, String callStateData, ArrayList<AttachedData> attachedData,
                                                           VideoCallResult videoCallResult){
        this.callStateData = callStateData;
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, attachedData, true, false, null,
                videoCallResult);
    }

    public void startVideoCallWithAttachedDataInBackground(Activity activity, Long domainId, String customerId, String customerNamesurname,
                                                           Long customerIdNum, String callStateData, ArrayList<AttachedData> attachedData,
                                                           boolean isVideoCallEnable, VideoCallResult videoCallResult){
        this.callStateData = callStateData;
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNamesurname,
                customerIdNum, attachedData, isVideoCallEnable, false, null,
                videoCallResult);
    }

    /**
     * The interaction-id variants go through startAnonymousVideoCallWithInteraction, which always
     * enables video and reports through VideoCallResultWithInteractionId.
     */
    public void startVideoCallAndGetInteractionIdWithAttachedDataInBackground(Activity activity, Long domainId, String externalCustomerId,
                                                                             String customerNameSurname, Long customerIdNumber,
                                                                             ArrayList<AttachedData> attachedData,
                                                                             VideoCallResultWithInteractionId videoCallResultWithInteractionId) {
        startAnonymousVideoCallWithInteraction(false, activity, domainId, externalCustomerId, customerNameSurname,
                customerIdNumber, attachedData, false, null,
                videoCallResultWithInteractionId);
    }

    public void startVideoCallAndGetInteractionIdWithAttachedDataInBackground(Activity activity, Long domainId, String externalCustomerId,
                                                                             String customerNameSurname, Long customerIdNumber, String callStateData,
                                                                             ArrayList<AttachedData> attachedData,
                                                                             VideoCallResultWithInteractionId videoCallResultWithInteractionId) {
        this.callStateData = callStateData;
        startAnonymousVideoCallWithInteraction(false, activity, domainId, externalCustomerId, customerNameSurname,
                customerIdNumber, attachedData, false, null,
                videoCallResultWithInteractionId);
    }

    /**
     * The only forwarder that passes outbound true together with a voice interaction id; it also
     * passes video disabled and no attached data.
     */
    public void startOutboundVideoCallInBackground(final Activity activity, final Long domainId, final String customerId, final String customerNameSurname,
                                          final Long customerIdNum, String callStateData, final String voiceInteractionId,
                                          final VideoCallResult videoCallResult) {
        this.callStateData = callStateData;
        startAnonymousVideoCall(false, activity, domainId, customerId, customerNameSurname,
                customerIdNum, null, false, true, voiceInteractionId,
                videoCallResult);
    }

    /**
     * Clears videoInteractionId, then validates: a domain id of 0 fails, a null one throws on
     * longValue, and an empty customer id fails. It refuses while a call is awaited or another
     * start is in flight. It then sets videoCallStarting, drops any older "dcc_" session, rebuilds
     * when the device holds sessions, marks a background start, clears the cache and sends
     * uploadAttachment with the device properties string.
     */
    public final void startAnonymousVideoCall(boolean inForeground, Activity activity, Long domainId, String customerId,
                                              String customerNamesurname, Long customerIdNum,
                                              ArrayList<AttachedData> attachedData, Boolean isVideoCallEnable,
                                              Boolean isOutbound, String voiceInteractionId,
                                              VideoCallResult videoCallResult) {
        videoInteractionId = null;
        if (domainId.longValue() == 0) {
            videoCallResult.failure(new VideoCallError("DLGEXCPINP_IDNUMBER",
                    activity.getString(R.string.newcustomer_video_call_err_empty_idnumber)));
            return;
        }
        if (customerId == null || customerId.equals("")) {
            videoCallResult.failure(new VideoCallError("DLGEXCPINP_CUSTOMER_ID",
                    activity.getString(R.string.newcustomer_video_call_err_empty_customerid)));
            return;
        }
        // For example, a second start issued while the first request is still in flight reports
        // DLGEXCP_METHOD_ALREADY_CALLED_NOT_PERMITTED_TO_START_AGAIN and changes nothing.
        if (waitForCall || videoCallStarting) {
            videoCallResult.failure(new VideoCallError("DLGEXCP_METHOD_ALREADY_CALLED_NOT_PERMITTED_TO_START_AGAIN",
                    activity.getString(R.string.newcustomer_video_call_err_method_already_called)));
            return;
        }
        videoCallStarting = true;
        String anonymousCustomerId = "dcc_" + customerId;
        CustomerAuth customerAuthId = getCustomerAuthId(anonymousCustomerId);
        long oldAuthId = customerAuthId.getAuth_id();
        boolean noSessionInDevice = customerAuthId.noSessionInDevice();
        // As in the online-help flow, the auth id and device session state are read before this
        // deletion, so a device whose only session was the old anonymous one still takes the
        // clearCurrentAuth rebuild.
        if (oldAuthId != 0) {
            deleteSessionOfUser(anonymousCustomerId);
        }
        if (!noSessionInDevice) {
            clearCurrentAuth(activity);
        }
        messenger.markBackgroundStart();
        messenger.clearLocalCache();
        messenger.uploadAttachment(customerNamesurname, domainId, customerId, customerIdNum, attachedData,
                        isVideoCallEnable, isOutbound, voiceInteractionId, messenger.getDeviceProperties().toString())
                .then(new VideoCallAuthResultHandler(this, anonymousCustomerId, inForeground, activity, customerId, videoCallResult))
                .failure(new ResultConsumer<Exception>() {
                    @Override
                    public void apply(Exception e) {
                        markRegisterFailure();
                        Log2.d("DiyalogEngine",
                                "Received Exception from requestStartAnonymousAuthForVideoCall. Exception : " + e.toString());
                        // The guard is cleared on this failure path, so another start can be
                        // attempted once the request has failed.
                        videoCallStarting = false;
                        videoCallResult.failure(new VideoCallError("DLGEXCP_AUTH_REQUEST",
                                activity.getString(R.string.newcustomer_video_call_err_auth_response_exception) + "err:"
                                        + e.getMessage()));
                    }
                });
    }

    /**
     * Runs the same steps as startAnonymousVideoCall with video always enabled.
     * VideoCallInteractionAuthResultHandler handles success and does not receive the customer id.
     */
    public final void startAnonymousVideoCallWithInteraction(boolean inForeground, Activity activity, Long domainId,
                                                             String customerId, String customerNamesurname,
                                                             Long customerIdNum, ArrayList<AttachedData> attachedData,
                                                             Boolean isOutbound, String voiceInteractionId,
                                                             VideoCallResultWithInteractionId videoCallResult) {
        videoInteractionId = null;
        if (domainId.longValue() == 0) {
            videoCallResult.failure(new VideoCallError("DLGEXCPINP_IDNUMBER",
                    activity.getString(R.string.newcustomer_video_call_err_empty_idnumber)));
            return;
        }
        if (customerId == null || customerId.equals("")) {
            videoCallResult.failure(new VideoCallError("DLGEXCPINP_CUSTOMER_ID",
                    activity.getString(R.string.newcustomer_video_call_err_empty_customerid)));
            return;
        }
        if (waitForCall || videoCallStarting) {
            videoCallResult.failure(new VideoCallError("DLGEXCP_METHOD_ALREADY_CALLED_NOT_PERMITTED_TO_START_AGAIN",
                    activity.getString(R.string.newcustomer_video_call_err_method_already_called)));
            return;
        }
        videoCallStarting = true;
        String anonymousCustomerId = "dcc_" + customerId;
        CustomerAuth customerAuthId = getCustomerAuthId(anonymousCustomerId);
        long oldAuthId = customerAuthId.getAuth_id();
        boolean noSessionInDevice = customerAuthId.noSessionInDevice();
        if (oldAuthId != 0) {
            deleteSessionOfUser(anonymousCustomerId);
        }
        if (!noSessionInDevice) {
            clearCurrentAuth(activity);
        }
        messenger.markBackgroundStart();
        messenger.clearLocalCache();
        messenger.uploadAttachment(customerNamesurname, domainId, customerId, customerIdNum, attachedData,
                        true, isOutbound, voiceInteractionId, messenger.getDeviceProperties().toString())
                .then(new VideoCallInteractionAuthResultHandler(this, anonymousCustomerId, inForeground, activity, videoCallResult))
                .failure(new ResultConsumer<Exception>() {
                    @Override
                    public void apply(Exception e) {
                        markRegisterFailure();
                        Log2.d("DiyalogEngine",
                                "Received Exception from requestStartAnonymousAuthForVideoCall. Exception : " + e.toString());
                        videoCallStarting = false;
                        videoCallResult.failure(new VideoCallError("DLGEXCP_AUTH_REQUEST",
                                activity.getString(R.string.newcustomer_video_call_err_auth_response_exception) + "err:"
                                        + e.getMessage()));
                    }
                });
    }

    /**
     * The empty string means no data. It is reset to empty after CALL_ACTIVITY_DESTROYED is
     * reported and by stopVideoCall.
     */
    public String callStateData = "";
    /**
     * Cleared when a video call starts. stopVideoCall passes it as the transaction hash, and a
     * non-null value selects the isBlocked path of deleteSessionAndIntaractionOfUserClose.
     */
    public String videoInteractionId = null;

    public boolean turnBackToVideoCall() {
        return startVideoActivityInCall(null);
    }

    public boolean turnBackToVideoCall(TurnBackToVideoCallResult turnBackToVideoCallResult) {
        return startVideoActivityInCall(turnBackToVideoCallResult);
    }

    /**
     * Proceeds only when CallActivity has an instance with a fragment and the call is not in
     * background. It then posts a 2000 ms delayed start of CallActivity with the active call id
     * and reports success from the runnable, returning true once the start is posted. Otherwise
     * the first failing condition is reported and false is returned. new Handler() binds to the
     * calling thread's Looper, so the caller needs one.
     */
    private boolean startVideoActivityInCall(TurnBackToVideoCallResult turnBackToVideoCallResult) {

        try {
            if(CallActivity.instance!= null && CallActivity.instance.fragment!=null && !CallFragment.inBackground) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        final Context context = diyalogInstance().getMessenger().getContext();
                        Intent intent = new Intent(context, CallActivity.class);
                        // CLEAR_TASK combined with NEW_TASK empties the task the activity is
                        // placed in, leaving the new CallActivity as its only activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("callId", getActiveCallId());
                        context.startActivity(intent);
                        if (turnBackToVideoCallResult != null)
                            turnBackToVideoCallResult.success();
                    }
                }, 2000);
                return true;
            }else{
                if(turnBackToVideoCallResult != null) {
                    if (CallActivity.instance == null)
                        turnBackToVideoCallResult.failure("Failure. Because current Call activity is null");
                    else if (CallActivity.instance.fragment == null)
                        turnBackToVideoCallResult.failure("Failure. Because call fragment is null");
                    else if (CallFragment.inBackground)
                        turnBackToVideoCallResult.failure("Failure. Because call is in picture in picture mode");
                    else
                        turnBackToVideoCallResult.failure("Failure. Because call is not active ");
                }
                return false;
            }

        }catch (Exception e){
            if(turnBackToVideoCallResult != null)
                turnBackToVideoCallResult.failure(e.toString());
        }
        return false;
    }

    public boolean stopVideoCallForNewCustomer(String externalCustomerId){
        return stopVideoCall(externalCustomerId);
    }

    /**
     * Acts only while waitForCall is set. It clears that flag and callStateData, takes and clears
     * videoInteractionId, and deletes the prefixed session, so external id "42" removes "dcc_42".
     * With no awaited call it returns true without changing anything.
     */
    public boolean stopVideoCall(String externalCustomerId){
        if(waitForCall) {
            waitForCall = false;
            callStateData = "";
            String transactionHash = videoInteractionId;
            videoInteractionId = null;
            return deleteSessionAndIntaractionOfUserClose("dcc_" + externalCustomerId, transactionHash);
        }
        return true;
    }

    /**
     * Pairs each raw call-state string with the current callStateData in a CallStateEvent, and
     * hands it over with a fresh "callstate" ValueModel. The subscription is made through
     * DiyalogEngineMessenger.messenger() with an anonymous wrapper around the given listener.
     */
    public void subscribeToCallStateWithTxCodeEvent(final ValueChangedListener<CallStateEvent> callStateEventListener) {
        DiyalogEngineMessenger.messenger().getRequestQueue().getCallState().subscribe(new ValueChangedListener<String>() {
            @Override
            public void onChanged(String newValue, Value<String> currentValue) {
                final CallStateEvent callStateEvent = new CallStateEvent(newValue, DiyalogEngine.this.callStateData);

                ValueModel<CallStateEvent> model = new ValueModel<>("callstate", callStateEvent);
                callStateEventListener.onChanged(callStateEvent, model);

                // The destroyed event itself still carries the old data. It is cleared only after
                // the listener has run, so the next call starts without it.
                if (newValue.equals("CALL_ACTIVITY_DESTROYED")) {
                    DiyalogEngine.this.callStateData = "";
                }

            }
        });
    }

    public void unSubscribeToCallStateWithTxCodeEvent(final ValueChangedListener<String> callStateEventListener) {
        messenger.getRequestQueue().getCallState().unsubscribe(callStateEventListener);
    }

    /**
     * Passes the raw call-state strings straight to the listener, without callStateData attached.
     */
    public void subscribeToCallStateEvent(ValueChangedListener<String> callStateEventListener) {
        messenger.getRequestQueue().getCallState().subscribe(callStateEventListener);
    }

    public void unsubscribeToCallStateEven(ValueChangedListener<String> callStateEventListener) {
        messenger.getRequestQueue().getCallState().unsubscribe(callStateEventListener);
    }

    public boolean callStartedFromNotification = false;

    public boolean isCallStartedFromNotification() {
        return callStartedFromNotification;
    }

    public void setCallStartedFromNotification(boolean callStartedFromNotification) {
        this.callStartedFromNotification = callStartedFromNotification;
    }
}
