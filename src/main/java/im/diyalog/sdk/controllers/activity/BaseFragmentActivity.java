/*
 * Hosts one fragment at a time in the content_frame container, swaps it through fragment
 * transactions, and routes the back key according to which fragment is showing. onCreate sets up
 * the layout, makes the toolbar the action bar with an up arrow, and paints the window with the
 * engine style's main background colour. Tapping the up arrow finishes the activity.
 */
package im.diyalog.sdk.controllers.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.auth.AuthActivity;
import im.diyalog.sdk.controllers.auth.AuthFragment;
import im.diyalog.sdk.controllers.group.GroupInfoActivity;
import im.diyalog.sdk.controllers.profile.ProfileActivity;

import unnamed.AuthCodeFragment;
import unnamed.CallFragment;
import unnamed.AccountListFragment;
import unnamed.GroupFragment;

public class BaseFragmentActivity extends BaseActivity {

    /**
     * Replaces whatever fragment sits in content_frame and commits. When allowBack is true, the
     * transaction is pushed onto the back stack, so the default back handling restores the
     * previous fragment.
     */
    public void replaceFragment(Fragment fragment, boolean allowBack) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);

        // Without a back-stack entry, a later default back press leaves the activity instead of
        // returning to the replaced fragment.
        if (allowBack) fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Runs the same replace-and-commit steps as the two-argument overload.
     */
    public void replaceFragment(Fragment fragment, boolean allowBack, boolean animation) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);

        if (allowBack) fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    public void replaceContentFragment(Fragment fragment, boolean allowBack, boolean animation) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);

        if (allowBack) fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Returns null when the container is empty; instanceof is false for null, so that case
        // reaches super.onBackPressed.
        Fragment fragment = fragmentManager.findFragmentById(R.id.content_frame);

        if (fragment instanceof AccountListFragment) {
            ((AccountListFragment) fragment).onBackPressed();
        } else if (fragment instanceof AuthFragment || fragment instanceof AuthCodeFragment) {
            ((AuthActivity) fragment.getActivity()).onAuthBackPressed();
        } else if (fragment instanceof CallFragment || fragment instanceof GroupFragment) {
            // back is ignored on these screens
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because the toolbar was installed on the line above.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        // ProfileActivity and GroupInfoActivity subclasses keep the layout's own content-frame
        // background.
        if (!(this instanceof ProfileActivity) && !(this instanceof GroupInfoActivity)) {
            findViewById(R.id.content_frame).setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor()));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the up arrow is handled here; returning false for other items leaves them to other
        // handlers.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }
}
