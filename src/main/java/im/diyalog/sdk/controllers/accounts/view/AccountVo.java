package im.diyalog.sdk.controllers.accounts.view;

import unnamed.ProfilePhotos;

/**
 * One signed-in account as listed on the account screen.
 */
public class AccountVo {

    private long authID;
    private int userID;
    private String appUserID;
    private String name;
    private ProfilePhotos userImage;
    private boolean userActive;
    private int unreadCount;
    private int secureBotUnreadCount;
    private int insecureBotUnreadCount;
    private int secureHumanUnreadCount;
    private int insecureHumanUnreadCount;
    private int secureMessagingUnreadCount;
    private int insecureMessagingUnreadCount;
    private int secureNotificationUnreadCount;
    private int insecureNotificationUnreadCount;

    public long getAuthID() {
        return authID;
    }

    public void setAuthID(long authID) {
        this.authID = authID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getAppUserID() {
        return appUserID;
    }

    public void setAppUserID(String appUserID) {
        this.appUserID = appUserID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProfilePhotos getUserImage() {
        return userImage;
    }

    public void setUserImage(ProfilePhotos userImage) {
        this.userImage = userImage;
    }

    public boolean isUserActive() {
        return userActive;
    }

    public void setUserActive(boolean userActive) {
        this.userActive = userActive;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setSecureBotUnreadCount(int secureBotUnreadCount) {
        this.secureBotUnreadCount = secureBotUnreadCount;
    }

    public int getInsecureBotUnreadCount() {
        return insecureBotUnreadCount;
    }

    public void setInsecureBotUnreadCount(int insecureBotUnreadCount) {
        this.insecureBotUnreadCount = insecureBotUnreadCount;
    }

    public void setSecureHumanUnreadCount(int secureHumanUnreadCount) {
        this.secureHumanUnreadCount = secureHumanUnreadCount;
    }

    public void setInsecureHumanUnreadCount(int insecureHumanUnreadCount) {
        this.insecureHumanUnreadCount = insecureHumanUnreadCount;
    }

    public void setSecureMessagingUnreadCount(int secureMessagingUnreadCount) {
        this.secureMessagingUnreadCount = secureMessagingUnreadCount;
    }

    public void setInsecureMessagingUnreadCount(int insecureMessagingUnreadCount) {
        this.insecureMessagingUnreadCount = insecureMessagingUnreadCount;
    }

    public void setSecureNotificationUnreadCount(int secureNotificationUnreadCount) {
        this.secureNotificationUnreadCount = secureNotificationUnreadCount;
    }

    public void setInsecureNotificationUnreadCount(int insecureNotificationUnreadCount) {
        this.insecureNotificationUnreadCount = insecureNotificationUnreadCount;
    }
}
