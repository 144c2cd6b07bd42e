/*
 * Keeps the SDK's colour and image settings as int fields that all start at 0, and resolves each
 * colour at read time through pick, which returns the stored value when one was set and a fixed
 * ARGB default otherwise. Defaults that call getMainColor are looked up on every read, so a later
 * setMainColor also moves each dependent colour that was not set itself. Only some colours have
 * setters. The image settings and the avatar flag come back as stored, and the back arrow type
 * chooses a drawable.
 */
package im.diyalog.sdk;

/**
 * Colours and images of the SDK's screens. A colour left at 0 falls back to its default, and the
 * defaults marked as such follow the main colour.
 */
public class DiyalogStyle {

    /**
     * getOnlineHelpBackIcon turns blue into a drawable and white into 0.
     */
    public enum OnlineHelpBackArrowType {
        white, blue
    }

    /**
     * A colour field holding 0 counts as unset, and its getter then substitutes the fallback; so
     * fully transparent black, whose ARGB value is 0, cannot be kept as a chosen colour.
     */
    private int contactDividerColor = 0;
    private int contactFastTitleColor = 0;
    private int convMediaStateDeliveredColor = 0;
    private int convMediaStateErrorColor = 0;
    private int convMediaStatePendingColor = 0;
    private int convMediaStateReadColor = 0;
    private int convMediaStateSentColor = 0;
    private int convSendDisabledColor = 0;
    private int convSendEnabledColor = 0;
    private int convStateDeliveredColor = 0;
    private int convStateErrorColor = 0;
    private int convStatePendingColor = 0;
    private int convStateReadColor = 0;
    private int convStateSentColor = 0;
    private int convTextColor = 0;
    private int convTimeColor = 0;
    private int dialogsCounterBackgroundColor = 0;
    private int dialogsCounterTextColor = 0;
    private int dividerColor = 0;
    private int fabColor = 0;
    private int fabPressedColor = 0;
    private int groupAdminColor = 0;
    private int mainBackgroundColor = 0;
    private int mainColor = 0;
    private int mainFabbgColor = 0;
    private int notificationColor = 0;
    private int onlineHelpToolBarBackgroundColor = 0;
    private int onlineHelpToolBarTitleColor = 0;
    private int onlineHelpWaitToolbarBorderColor = 0;
    private int ownMessageBackgroundColor = 0;
    private int ownMessageTextColor = 0;
    private int ownMessageTimerColor = 0;
    private int receivedMessageBackgroundColor = 0;
    private int receivedMessageTextColor = 0;
    private int statusBarColor = 0;
    private int textHintColor = 0;
    private int textPrimaryColor = 0;
    private int textPrimaryInvColor = 0;
    private int textSecondaryAccentColor = 0;
    private int textSecondaryColor = 0;
    private int toolBarColor = 0;
    private int chatBackgroundColor = 0;
    private int onlineHelpTextColor = 0;
    /**
     * Starts as white, so getOnlineHelpBackIcon gives 0 until setOnlineHelpBackArrowType picks
     * blue.
     */
    private OnlineHelpBackArrowType onlineHelpBackArrowType = OnlineHelpBackArrowType.white;
    /**
     * Unlike the colour fields, these three ints and the flag are read back without pick, so 0 or
     * false reaches the caller unchanged.
     */
    private int gradientToolbar = 0;
    private int onlineHelpCustomAgentAvatarImg = 0;
    private int onlineHelpToolBarTitleImage = 0;
    private boolean showOnlineHelpAgentAvatar = false;

    /**
     * The test is != 0 rather than > 0 because opaque colours such as 0xff0277bd have the top
     * alpha bit set and are negative ints; pick(0xff123456, 0xffffffff) keeps the first, pick(0,
     * 0xffffffff) gives white.
     */
    private static int pick(int value, int fallback) {
        return value != 0 ? value : fallback;
    }

    public int getContactDividerColor() {
        // Fallback 0x1F000000 is black at alpha 0x1F, 31 of 255 or about 12% opacity, the same
        // value used for the divider and the wait toolbar border.
        return pick(contactDividerColor, 0x1F000000);
    }

    public int getContactFastTitleColor() {
        // Falls back to 0xff0277bd, the value getMainColor gives by default, but as a fixed
        // number: it does not follow setMainColor.
        return pick(contactFastTitleColor, 0xff0277bd);
    }

    public int getConvMediaStateDeliveredColor() {
        // The delivered, pending and sent media states all default to opaque white 0xffffffff;
        // each has its own setter, so they can be told apart.
        return pick(convMediaStateDeliveredColor, 0xffffffff);
    }

    public void setConvMediaStateDeliveredColor(int convMediaStateDeliveredColor) {
        this.convMediaStateDeliveredColor = convMediaStateDeliveredColor;
    }

    public int getConvMediaStateErrorColor() {
        // Error states, media and text alike, fall back to 0xffe53935 and have no setter here.
        return pick(convMediaStateErrorColor, 0xffe53935);
    }

    public int getConvMediaStatePendingColor() {
        return pick(convMediaStatePendingColor, 0xffffffff);
    }

    public void setConvMediaStatePendingColor(int convMediaStatePendingColor) {
        this.convMediaStatePendingColor = convMediaStatePendingColor;
    }

    public int getConvMediaStateReadColor() {
        // Besides the error state, read is the only media state whose default, 0xff7ffdf3, is not
        // white.
        return pick(convMediaStateReadColor, 0xff7ffdf3);
    }

    public void setConvMediaStateReadColor(int convMediaStateReadColor) {
        this.convMediaStateReadColor = convMediaStateReadColor;
    }

    public int getConvMediaStateSentColor() {
        return pick(convMediaStateSentColor, 0xffffffff);
    }

    public void setConvMediaStateSentColor(int convMediaStateSentColor) {
        this.convMediaStateSentColor = convMediaStateSentColor;
    }

    public int getConvSendDisabledColor() {
        // Fallback 0x61000000 is black at alpha 0x61, 97 of 255 or about 38% opacity, the same as
        // the pending state and hint text.
        return pick(convSendDisabledColor, 0x61000000);
    }

    public int getConvSendEnabledColor() {
        // Resolves in two steps: a stored convSendEnabledColor wins, else a stored mainColor, else
        // 0xff0277bd; after setMainColor(0xff123456) alone this returns 0xff123456.
        return pick(convSendEnabledColor, getMainColor());
    }

    public int getConvStateDeliveredColor() {
        // Fallback 0x8a000000 is black at alpha 0x8a, 138 of 255 or about 54% opacity, shared with
        // sent state, time, own timer and secondary text.
        return pick(convStateDeliveredColor, 0x8a000000);
    }

    public void setConvStateDeliveredColor(int convStateDeliveredColor) {
        this.convStateDeliveredColor = convStateDeliveredColor;
    }

    public int getConvStateErrorColor() {
        return pick(convStateErrorColor, 0xffe53935);
    }

    public int getConvStatePendingColor() {
        return pick(convStatePendingColor, 0x61000000);
    }

    public void setConvStatePendingColor(int convStatePendingColor) {
        this.convStatePendingColor = convStatePendingColor;
    }

    public int getConvStateReadColor() {
        // Defaults to 0xff0277bd as a fixed number, so a changed main colour does not reach the
        // read state.
        return pick(convStateReadColor, 0xff0277bd);
    }

    public void setConvStateReadColor(int convStateReadColor) {
        this.convStateReadColor = convStateReadColor;
    }

    public int getConvStateSentColor() {
        return pick(convStateSentColor, 0x8a000000);
    }

    public void setConvStateSentColor(int convStateSentColor) {
        this.convStateSentColor = convStateSentColor;
    }

    public int getConvTextColor() {
        // Fallback 0xde000000 is black at alpha 0xde, 222 of 255 or about 87% opacity, the default
        // for most text colours here.
        return pick(convTextColor, 0xde000000);
    }

    public int getConvTimeColor() {
        return pick(convTimeColor, 0x8a000000);
    }

    public int getDialogsCounterBackgroundColor() {
        return pick(dialogsCounterBackgroundColor, getMainColor());
    }

    public int getDialogsCounterTextColor() {
        return pick(dialogsCounterTextColor, 0xffffffff);
    }

    public int getDividerColor() {
        return pick(dividerColor, 0x1F000000);
    }

    public int getFabColor() {
        // fabColor and fabPressedColor both fall back to the main colour, so with only
        // setMainColor called the two are equal.
        return pick(fabColor, getMainColor());
    }

    public int getFabPressedColor() {
        return pick(fabPressedColor, getMainColor());
    }

    public int getGroupAdminColor() {
        return pick(groupAdminColor, 0xff4caf50);
    }

    public int getMainBackgroundColor() {
        return pick(mainBackgroundColor, 0xffffffff);
    }

    public void setMainBackgroundColor(int mainBackgroundColor) {
        this.mainBackgroundColor = mainBackgroundColor;
    }

    public int getMainColor() {
        // Root of every main-colour fallback: with mainColor still 0 it gives 0xff0277bd, and each
        // dependent getter then returns that too.
        return pick(mainColor, 0xff0277bd);
    }

    public void setMainColor(int mainColor) {
        // Takes effect on the next read of any dependent getter, since fallbacks are not cached;
        // passing 0 restores the 0xff0277bd default.
        this.mainColor = mainColor;
    }

    public int getMainFabbgColor() {
        return pick(mainFabbgColor, getMainColor());
    }

    public int getNotificationColor() {
        return pick(notificationColor, getMainColor());
    }

    public int getOnlineHelpToolBarBackgroundColor() {
        return pick(onlineHelpToolBarBackgroundColor, 0xffffffff);
    }

    public int getOnlineHelpToolBarTitleColor() {
        return pick(onlineHelpToolBarTitleColor, 0xde000000);
    }

    public void setOnlineHelpToolBarTitleColor(int onlineHelpToolBarTitleColor) {
        this.onlineHelpToolBarTitleColor = onlineHelpToolBarTitleColor;
    }

    public int getOnlineHelpWaitToolbarBorderColor() {
        return pick(onlineHelpWaitToolbarBorderColor, 0x1F000000);
    }

    public int getOwnMessageBackgroundColor() {
        // Own messages default to 0xffd7e9f7 and received ones to white, so the two differ even
        // when nothing is set.
        return pick(ownMessageBackgroundColor, 0xffd7e9f7);
    }

    public void setOwnMessageBackgroundColor(int ownMessageBackgroundColor) {
        this.ownMessageBackgroundColor = ownMessageBackgroundColor;
    }

    public int getOwnMessageTextColor() {
        return pick(ownMessageTextColor, 0xde000000);
    }

    public void setOwnMessageTextColor(int ownMessageTextColor) {
        this.ownMessageTextColor = ownMessageTextColor;
    }

    public int getOwnMessageTimerColor() {
        return pick(ownMessageTimerColor, 0x8a000000);
    }

    public void setOwnMessageTimerColor(int ownMessageTimerColor) {
        this.ownMessageTimerColor = ownMessageTimerColor;
    }

    public int getReceivedMessageBackgroundColor() {
        return pick(receivedMessageBackgroundColor, 0xffffffff);
    }

    public void setReceivedMessageBackgroundColor(int receivedMessageBackgroundColor) {
        this.receivedMessageBackgroundColor = receivedMessageBackgroundColor;
    }

    public int getReceivedMessageTextColor() {
        return pick(receivedMessageTextColor, 0xde000000);
    }

    public void setReceivedMessageTextColor(int receivedMessageTextColor) {
        this.receivedMessageTextColor = receivedMessageTextColor;
    }

    public int getStatusBarColor() {
        // Status bar and toolbar both follow the main colour unless set themselves.
        return pick(statusBarColor, getMainColor());
    }

    public int getTextHintColor() {
        return pick(textHintColor, 0x61000000);
    }

    public int getTextPrimaryColor() {
        return pick(textPrimaryColor, 0xde000000);
    }

    public int getTextPrimaryInvColor() {
        return pick(textPrimaryInvColor, 0xffffffff);
    }

    public int getTextSecondaryAccentColor() {
        // Of the text colours, only this accent follows the main colour.
        return pick(textSecondaryAccentColor, getMainColor());
    }

    public int getTextSecondaryColor() {
        return pick(textSecondaryColor, 0x8a000000);
    }

    public int getToolBarColor() {
        return pick(toolBarColor, getMainColor());
    }

    public int getChatBackgroundColor() {
        // Defaults to opaque white like the main background, but the two are set separately.
        return pick(chatBackgroundColor, 0xffffffff);
    }

    public void setChatBackgroundColor(int chatBackgroundColor) {
        this.chatBackgroundColor = chatBackgroundColor;
    }

    public int getOnlineHelpTextColor() {
        return pick(onlineHelpTextColor, 0xde000000);
    }

    public void setOnlineHelpTextColor(int onlineHelpTextColor) {
        this.onlineHelpTextColor = onlineHelpTextColor;
    }

    public OnlineHelpBackArrowType getOnlineHelpBackArrowType() {
        // Returns the stored type, which is null after setOnlineHelpBackArrowType(null).
        return onlineHelpBackArrowType;
    }

    public void setOnlineHelpBackArrowType(OnlineHelpBackArrowType onlineHelpBackArrowType) {
        this.onlineHelpBackArrowType = onlineHelpBackArrowType;
    }

    /**
     * The back arrow drawable for the online help toolbar, 0 for the toolbar's default.
     */
    public int getOnlineHelpBackIcon() {
        // Compares with ==, so white and a null type both give 0.
        return onlineHelpBackArrowType == OnlineHelpBackArrowType.blue ? R.drawable.ic_arrow_back_blue : 0;
    }

    /**
     * A drawable resource for the toolbar background, 0 for a plain colour.
     */
    public int getGradientToolbar() {
        return gradientToolbar;
    }

    public int getOnlineHelpCustomAgentAvatarImg() {
        // Returned without pick, like the gradient: 0 passes through and no default image is
        // substituted here.
        return onlineHelpCustomAgentAvatarImg;
    }

    public int getOnlineHelpToolBarTitleImage() {
        // Also returned raw, with 0 passed on unchanged.
        return onlineHelpToolBarTitleImage;
    }

    public boolean isShowOnlineHelpAgentAvatar() {
        // Starts false and is returned as stored.
        return showOnlineHelpAgentAvatar;
    }
}
