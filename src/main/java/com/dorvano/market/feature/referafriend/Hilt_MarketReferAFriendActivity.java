/*
 * Hilt base class for the refer-a-friend activity. It injects the activity's fields once, through
 * an ActivityComponentManager that is created lazily, and it manages a SavedStateHandleHolder
 * taken from that same manager. The constructor registers a context listener, and androidx
 * dispatches that listener inside super.onCreate. As a result, injection finishes before
 * initSavedStateHandle runs and before any subclass code placed after super.onCreate. onDestroy
 * clears the holder. ViewModels are built through Hilt's activity factory.
 */
package com.dorvano.market.feature.referafriend;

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

public abstract class Hilt_MarketReferAFriendActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager() uses double-checked locking; without it another thread
     * could see a partly built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes injectActivity a one-shot per instance, even if the context listener fires again.
     */
    public boolean injected = false;

    public Hilt_MarketReferAFriendActivity() {
        addContextAvailableListener();
    }

    /**
     * Registered in the constructor so injection happens during super.onCreate, ahead of every
     * later onCreate step.
     */
    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The holder stays null unless the application holds a Hilt component; onDestroy relies on
     * that null check.
     */
    private void initSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default ViewModel creation extras before use.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids taking the lock once the manager exists; the second check inside
        // the lock stops two threads from both creating one.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the component manager. Subclasses may override this to change the component manager that gets
     * created.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-bound ViewModels are resolved from this activity's
        // component.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call returns at once.
            injected = true;
            ((MarketReferAFriendActivity_GeneratedInjector) generatedComponent())
                    .injectMarketReferAFriendActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
