package im.diyalog.core.viewmodel;

/**
 * Tells the host app whether the user has to log in to it before the chat can go on.
 */
public class NeedLoginToMainApp {
    private final boolean needLogin;

    public NeedLoginToMainApp(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }
}
