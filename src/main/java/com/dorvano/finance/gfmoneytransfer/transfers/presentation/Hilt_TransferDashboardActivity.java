/*
 * Injects the transfer dashboard activity's dependencies once, as soon as the activity gets a
 * context. The constructor registers a context-available listener that calls injectIfNecessary.
 * That method casts this activity to the component holder, treats its component as
 * TransferDashboardActivity_GeneratedInjector and hands it the activity to fill.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferDashboardActivity extends GFBaseActivity {
    public boolean injected = false;

    public Hilt_TransferDashboardActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs when the activity first receives its context, which is earlier than
                // onCreate code in subclasses would see its injected fields.
                Hilt_TransferDashboardActivity.this.injectIfNecessary();
            }
        });
    }

    @Override
    public void injectIfNecessary() {
        // The flag is set before the injector call, so any later trigger from the listener or the
        // base class returns without injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((TransferDashboardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((TransferDashboardActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
