/*
 * Wires Hilt dependency injection into MoovPreRentControlActivity. The constructor registers a
 * context listener, so inject() runs once the activity gets its context, inside super.onCreate.
 * The activity component comes from componentManager(), which is created lazily and then cached.
 * After super.onCreate, the same manager provides the SavedStateHandleHolder, which is seeded with
 * the default view-model creation extras when invalid and cleared in onDestroy. View models
 * requested here go through Hilt's activity factory, which wraps the superclass default factory.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoovPreRentControlActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager() sees a fully published manager when
     * another thread created it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MoovPreRentControlActivity() {
        registerContextListener();
    }

    private void initSavedStateHandle() {
        // Without a component manager on the application, no holder is fetched,
        // savedStateHandleHolder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // An invalid holder has no creation extras yet, so it is given this activity's
            // defaults before a view model asks for a SavedStateHandle.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Called during ComponentActivity.onCreate's context dispatch, so injected fields
                // are ready before subclass code after super.onCreate uses them.
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once a manager exists, and the
        // second check, under the lock, keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook for supplying a different manager. It is called at most once, from
     * componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Setting the flag first means a repeated or re-entrant call returns without injecting
        // again.
        if (!injected) {
            injected = true;
            ((MoovPreRentControlActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates view models registered in its map and passes other classes to the
        // superclass factory given here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application had no component manager, because initSavedStateHandle then
        // never assigned a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
