package im.diyalog.sdk.controllers.accounts;

/**
 * The account screen the engine opens to pick an account; it shows the same list as AccountActivity.
 */
public class SelectAccountActivity extends AccountActivity {
}
