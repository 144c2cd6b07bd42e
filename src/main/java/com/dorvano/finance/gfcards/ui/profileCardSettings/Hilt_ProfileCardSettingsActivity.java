/*
 * Runs Hilt field injection for ProfileCardSettingsActivity once the activity's context becomes
 * available. The constructor registers a context-available listener that calls injectIfNecessary.
 * The injected flag makes sure the component's inject method runs at most once per instance.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileCardSettingsActivity extends GFBaseActivity {

    /**
     * Set before the component call, so a later or nested call to injectIfNecessary returns
     * without injecting again.
     */
    public boolean injected = false;

    public Hilt_ProfileCardSettingsActivity() {
        super();

        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Injection waits for this callback because the activity has no usable context while its
        // constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((ProfileCardSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileCardSettingsActivity(((ProfileCardSettingsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

}
