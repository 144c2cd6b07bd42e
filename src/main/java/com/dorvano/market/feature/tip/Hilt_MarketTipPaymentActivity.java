/*
 * Base activity for the tip payment screen that wires Hilt injection into the activity lifecycle.
 * The constructor registers a context-available listener that calls inject, which lazily builds
 * the activity component through componentManager and hands the activity to
 * MarketTipPaymentActivity_GeneratedInjector, guarded by the injected flag. onCreate then binds
 * the saved-state holder when the application hosts a Hilt component,
 * getDefaultViewModelProviderFactory wraps the view-model factory for Hilt, and onDestroy clears
 * the holder.
 */
package com.dorvano.market.feature.tip;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.GABaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketTipPaymentActivity extends GABaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Written once under componentManagerLock; volatile so a thread that reads it as non-null also
     * sees the fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so any later call to inject does nothing.
     */
    public boolean injected = false;

    public Hilt_MarketTipPaymentActivity() {
        super();
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // androidx dispatches context-available listeners early in ComponentActivity.onCreate, so
        // injected fields are set before subclass code after super.onCreate uses them.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MarketTipPaymentActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MarketTipPaymentActivity_GeneratedInjector)this.generatedComponent()).injectMarketTipPaymentActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    private void injectIfNeeded() {
        // Only an application that is a Hilt component manager can supply a saved-state holder;
        // otherwise the field stays null and onDestroy skips clearing it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            // An invalid holder has no creation extras yet, so it is seeded with this activity's
            // default view-model extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can build view models for this activity while still
        // falling back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, by which point the context-available listener has already
        // injected this activity.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded did not bind a holder.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
