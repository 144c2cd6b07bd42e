/*
 * Injects the dependencies of MarketRateOrderActivity and ties its saved state and ViewModels to
 * Hilt. The constructor registers a context-available listener. When that listener fires,
 * injectActivity fetches the activity component through the lazily built ActivityComponentManager,
 * casts it to MarketRateOrderActivity_GeneratedInjector and injects this activity once. onCreate
 * then takes a SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package com.dorvano.market.feature.rateorder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.GABaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketRateOrderActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager(). It is volatile so that the unlocked read in the
     * double-checked pattern sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the inject call, so a repeated context-available callback does not inject the
     * fields a second time.
     */
    public boolean injected = false;

    public Hilt_MarketRateOrderActivity() {
        // Registered in the constructor so that injection is hooked in before any lifecycle
        // callback can run.
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // If the application holds no component, the holder stays null, which is why onDestroy
        // checks it before clearing.
        if ((getApplication() instanceof GeneratedComponentManager<?>)) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the creation extras. A valid holder keeps the extras
            // it already has.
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
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads that both saw null build only
                // one manager.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent's factory is passed as the fallback for ViewModels that Hilt does not create
        // itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((MarketRateOrderActivity_GeneratedInjector)this.generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
