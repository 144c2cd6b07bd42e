/*
 * Injects a ProductSelectionActivity through Hilt as soon as a context becomes available to it.
 * The constructor registers a context-available listener, and that listener calls
 * injectIfNecessary. That method casts the activity to a GeneratedComponentManagerHolder, treats
 * its component as a ProductSelectionActivity_GeneratedInjector and hands the activity to inject.
 */
package com.dorvano.finance.gfdob.presentation.products;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductSelectionActivity extends GFBaseActivity {
    /**
     * Stays false until the first injectIfNecessary call, then stays true so inject runs at most
     * once per instance.
     */
    public boolean injected = false;

    public Hilt_ProductSelectionActivity() {
        super();
        // The listener is added during construction, so it is in place before any context is
        // attached.
        registerInjectionListener();
    }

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
            // The flag is set before inject runs, so a repeated or reentrant call skips injection.
            injected = true;
            ((ProductSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ProductSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
