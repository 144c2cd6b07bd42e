package im.diyalog.sdk.controllers.auth;

import im.diyalog.sdk.controllers.activity.BaseFragmentActivity;

/**
 * Hosts the sign-in fragments. authMode is read by PhoneAuthFragment to pick validation or sign-in.
 */
public class AuthActivity extends BaseFragmentActivity {

    public static int authMode;

    /**
     * Back from a sign-in fragment leaves the sign-in screen.
     */
    public void onAuthBackPressed() {
        finish();
    }
}
