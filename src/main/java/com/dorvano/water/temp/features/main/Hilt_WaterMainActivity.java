/*
 * Provides the Hilt base for WaterMainActivity, connecting the activity to Hilt's activity
 * component. The constructor registers a context-available listener, so fields are injected as
 * soon as the activity has a context during creation. onCreate then fetches the component's
 * SavedStateHandleHolder, which onDestroy clears. The component manager is created lazily under
 * componentLock, and the injected flag keeps injection to one run.
 */
package com.dorvano.water.temp.features.main;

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

public abstract class Hilt_WaterMainActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before injection starts, so repeated or nested calls to inject do nothing.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public Hilt_WaterMainActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available; registering later could miss that single event.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // Safe to call repeatedly, because inject checks and sets the injected flag.
                Hilt_WaterMainActivity.this.inject();
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void initSavedStateHandle() {
        // Only an application that implements GeneratedComponentManager gets a holder; otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder reports itself invalid, it is given this activity's default
            // ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // com.dorvano.common.feature.base.GABaseActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has already injected the
        // fields.
        initSavedStateHandle();
    }

    @Override // com.dorvano.common.feature.base.GABaseActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The null check covers activities whose application does not implement
        // GeneratedComponentManager, where no holder was fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so Hilt ViewModels and plain ones
        // are both served.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before the component call, so an exception during injection leaves the flag true and
        // no retry happens.
        this.injected = true;
        ((WaterMainActivity_GeneratedInjector) generatedComponent()).injectWaterMainActivity((WaterMainActivity) UnsafeCasts.unsafeCast(this));
    }
}
