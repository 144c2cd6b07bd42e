/*
 * Base class for the add-address activity that injects its dependencies at most once per instance.
 * The constructor registers a context-available listener. When the context arrives, the listener
 * calls injectIfNecessary, which asks the activity's component for the matching injector and hands
 * it this activity.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GFAddAddressWithMapActivity extends GFBaseActivity {
    /**
     * Shared guard for injectIfNecessary: once true, later calls from the listener or any other
     * caller do nothing.
     */
    public boolean injected = false;

    public Hilt_GFAddAddressWithMapActivity() {
        registerInjectionListener();
    }

    // Injects the members as soon as the activity's context becomes available.
    private void registerInjectionListener() {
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
            // The flag is set before inject runs, so a repeat call never injects twice.
            injected = true;
            ((GFAddAddressWithMapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<GFAddAddressWithMapActivity>unsafeCast(this));
        }
    }
}
