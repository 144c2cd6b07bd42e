/*
 * Injects dependencies into the basket popup activity and manages its saved-state holder. The
 * constructor registers a context listener that calls inject(). inject() gets the activity
 * component from the lazily built component manager and passes the concrete activity to the
 * injector interface. onCreate then takes a saved-state holder from that same component manager
 * and gives it the view-model creation extras. onDestroy clears the holder.
 */
package com.dorvano.water.temp.features.basket.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.water.core.ui.base.BaseWaterActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaterBasketPopupActivity extends BaseWaterActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock used by componentManager(); it is final, so every thread synchronizes on the same
     * object.
     */
    public final Object componentManagerLock;
    /**
     * Becomes true on the first inject() call, so later calls return without injecting again.
     */
    public boolean injected;

    public Hilt_WaterBasketPopupActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Runs during construction, so the listener is in place before the activity receives its
        // context and injection happens as soon as that context is available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is assigned only when the application is a GeneratedComponentManager, so
        // otherwise the field stays null. Extras are set only when the holder reports itself
        // invalid.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }

    }

    // Lazily created with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        // Reading the volatile field first lets every call after creation return without taking
        // the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Called by componentManager() under the lock, and only while the field is still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injectActivity runs, so if injection throws, no later call
            // retries it.
            this.injected = true;
            ((WaterBasketPopupActivity_GeneratedInjector) this.generatedComponent()).injectActivity(
                    (WaterBasketPopupActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view model requests go through
        // DefaultViewModelFactories first.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which is when the context listener has already triggered
        // injection.
        this.initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application was not a GeneratedComponentManager, because
        // initSavedStateHandle then never assigned it.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
