/*
 * Gives the checkout activity dependency injection through Hilt's activity component. The
 * constructor registers a listener whose callback calls inject, which gets the component through
 * the lazily built, lock-guarded component manager and passes the activity to
 * MarketCheckoutActivity_GeneratedInjector. onCreate then binds a SavedStateHandleHolder from that
 * same manager, onDestroy clears it, and the default ViewModel factory is wrapped so that
 * ViewModels come from the component.
 */
package com.dorvano.market.feature.checkout;

import android.app.Application;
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

public abstract class Hilt_MarketCheckoutActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Built once by componentManager; volatile so that a thread which reads it as non-null also
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a second context callback does not assign the fields again.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MarketCheckoutActivity() {
        registerContextListener();
    }

    // Members are injected as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    private void initSavedStateHandle() {
        Application application = getApplication();
        if (application instanceof GeneratedComponentManager) {
            // Only reached when the Application implements GeneratedComponentManager; otherwise
            // the holder stays null, which onDestroy checks for.
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // When the holder reports itself invalid, it is given the activity's default
                // ViewModel creation extras.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the unlocked read skips the lock once the field is set, and the second
        // check stops two threads that both saw null from building two managers.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the call, so a re-entrant inject during injection returns at once; the
            // cast assumes the running object is a MarketCheckoutActivity.
            injected = true;
            ((MarketCheckoutActivity_GeneratedInjector) generatedComponent()).injectMarketCheckoutActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
