/*
 * Defers field injection of KycActivity until the activity has a Context. The constructor
 * registers a listener that calls injectIfNecessary. That method asks the activity's Hilt
 * component to inject the activity, at most once while injected stays true.
 */
package com.dorvano.finance.gfkyc.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KycActivity extends GFBaseActivity {
    public boolean injected = false;

    public Hilt_KycActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_KycActivity.this.injectIfNecessary();
            }
        });
    }

    @Override
    public void injectIfNecessary() {
        // The flag is set before injecting, so a later context callback or a direct call skips the
        // component lookup.
        if (!this.injected) {
            this.injected = true;
            ((KycActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectKycActivity((KycActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
