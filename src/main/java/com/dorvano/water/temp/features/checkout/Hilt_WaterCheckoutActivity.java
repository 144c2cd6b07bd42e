/*
 * Base for the water checkout activity that ties it to a Hilt activity component. The constructor
 * registers a context-available listener that runs inject() once. inject() lazily builds the
 * ActivityComponentManager and hands the activity to WaterCheckoutActivity_GeneratedInjector.
 * After super.onCreate, the saved-state handle holder is taken from that same manager, and
 * onDestroy clears it. The ViewModel factory wraps the superclass default so that ViewModels can
 * be supplied from the component.
 */
package com.dorvano.water.temp.features.checkout;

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

public abstract class Hilt_WaterCheckoutActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager
     * that another thread has published.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WaterCheckoutActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor makes injection run as soon as androidx reports the
        // context available, which happens during super.onCreate, ahead of code that runs after
        // it.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WaterCheckoutActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandles() {
        // When the application does not implement GeneratedComponentManager, this is skipped and
        // savedStateHandleHolder stays null; the null check in onDestroy covers that case.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default creation extras, so ViewModels
            // that take a SavedStateHandle can still be created from it.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each building one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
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

    public void inject() {
        // The flag turns repeated calls into no-ops, so members are injected at most once per
        // activity instance.
        if (!this.injected) {
            this.injected = true;
            ((WaterCheckoutActivity_GeneratedInjector) generatedComponent()).injectActivity((WaterCheckoutActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
