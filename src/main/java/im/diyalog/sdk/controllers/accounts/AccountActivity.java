package im.diyalog.sdk.controllers.accounts;

import android.os.Bundle;

import im.diyalog.sdk.controllers.activity.BaseFragmentActivity;

import unnamed.AccountListFragment;

/**
 * The account picker: hosts the account list.
 */
public class AccountActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            replaceFragment(AccountListFragment.newInstance(), false);
        }
    }
}
