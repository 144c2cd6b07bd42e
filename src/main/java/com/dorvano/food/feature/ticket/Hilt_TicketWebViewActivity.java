/*
 * Injects dependencies into the ticket web view activity through a lazily built
 * ActivityComponentManager. The constructor registers a listener so that inject runs once the
 * activity's context is available. componentManager creates the manager once under double-checked
 * locking, and generatedComponent and inject both go through it. onCreate takes a
 * SavedStateHandleHolder from the manager when the application is a GeneratedComponentManager, and
 * onDestroy clears that holder. The default ViewModel factory wraps the superclass factory so that
 * injected view models can be built.
 */
package com.dorvano.food.feature.ticket;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TicketWebViewActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a thread passing the unlocked null check in componentManager sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    /**
     * This is a plain boolean with no lock, so inject relies on being called from the listener on
     * the main thread.
     */
    public boolean injected = false;

    public Hilt_TicketWebViewActivity() {
        addContextListener();
    }

    private void addContextListener() {
        // The listener fires when the activity gets its context, so fields are injected before
        // subclass code in onCreate can read them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, savedStateHandleHolder stays
        // null, which is why onDestroy checks it before clearing.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet, so it is given this activity's default
            // ViewModel creation extras.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is tried, with the superclass factory as the fallback it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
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
        // The first check avoids taking the lock on every call; the second one, under the lock,
        // stops two threads from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's members only once.
    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a nested call to inject returns at once
            // instead of injecting twice.
            injected = true;
            ((TicketWebViewActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
