/*
 * Wires Dagger Hilt field injection into the market main activity. The constructor registers a
 * context-available listener whose callback runs inject(). inject() gets the activity component
 * through componentManager(), casts it to MarketMainActivity_GeneratedInjector and passes the
 * activity, viewed as MarketMainActivity, to injectActivity. onCreate fills the saved-state holder
 * with the default view-model creation extras, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory so that view models come through
 * Hilt.
 */
package com.dorvano.market.feature.main;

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

public abstract class Hilt_MarketMainActivity extends GABaseActivity implements GeneratedComponentManagerHolder {

    private void injectSavedStateHandle() {
        // The short-circuit && assigns the holder only when the application is a
        // GeneratedComponentManager; otherwise the field stays null, which is why onDestroy checks
        // for null. Extras are set only while the holder reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager
                && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    /**
     * volatile lets the double-checked locking in componentManager() hand a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MarketMainActivity() {
        super();
        // Registering here, before any context exists, means injection runs once a context is
        // attached rather than inside the constructor.
        registerInjectionListener();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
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

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Injects the activity's members once, the first time a context becomes available.
    public void inject() {
        // The flag turns repeated listener calls into no-ops, so fields are injected at most once
        // per instance.
        if (!injected) {
            injected = true;
            MarketMainActivity_GeneratedInjector injector = ((MarketMainActivity_GeneratedInjector) generatedComponent());
            MarketMainActivity data = UnsafeCasts.unsafeCast(this);
            injector.injectActivity(data);
        }
    }
}
