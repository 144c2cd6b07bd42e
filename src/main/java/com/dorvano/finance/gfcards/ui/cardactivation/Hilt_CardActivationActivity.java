/*
 * Base activity that has Hilt inject CardActivationActivity's fields once, as soon as a Context is
 * available. The constructor registers a context-available listener, and that listener calls
 * injectIfNecessary. injectIfNecessary gets the component through GeneratedComponentManagerHolder
 * and calls the CardActivationActivity_GeneratedInjector entry point on this activity.
 */
package com.dorvano.finance.gfcards.ui.cardactivation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardActivationActivity extends GFBaseActivity
{
    /**
     * Guards against repeated injection; starts false and is flipped to true by the first
     * injectIfNecessary call.
     */
    public boolean injected;

    public Hilt_CardActivationActivity() {
        this.injected = false;
        this.registerInjectionListener();
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_CardActivationActivity.this.injectIfNecessary();
            }
        });
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before the injector runs, so any later call skips injection even if
            // this attempt throws.
            this.injected = true;
            ((CardActivationActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((CardActivationActivity)UnsafeCasts.unsafeCast(this));
        }
    }
}
