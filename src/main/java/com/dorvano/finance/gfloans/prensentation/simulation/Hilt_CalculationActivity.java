/*
 * Base activity that injects CalculationActivity's members through its activity component once a
 * context becomes available. The constructor registers a listener, and the listener calls
 * injectIfNecessary. The injected flag limits injection to a single run even when the method is
 * called again.
 */
package com.dorvano.finance.gfloans.prensentation.simulation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CalculationActivity extends GFBaseActivity {
    public boolean injected = false;

    public Hilt_CalculationActivity() {
        // Registered during construction so the listener is already in place by the time the
        // activity's context becomes available.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Set before the injection call, so any later call returns without doing anything.
            injected = true;
            ((com.dorvano.finance.gfloans.prensentation.simulation.CalculationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCalculationActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
