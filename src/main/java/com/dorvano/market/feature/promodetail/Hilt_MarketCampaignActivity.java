/*
 * Wires Hilt dependency injection into the campaign activity and ties a saved-state holder to the
 * activity lifecycle. The constructor registers a context listener that calls injectActivity.
 * injectActivity gets the activity component through componentManager and passes the activity to
 * MarketCampaignActivity_GeneratedInjector. componentManager lazily creates one
 * ActivityComponentManager under a lock, so injection, generatedComponent and onCreate all share
 * the same component. onCreate takes the SavedStateHandleHolder from that component, and onDestroy
 * clears it.
 */
package com.dorvano.market.feature.promodetail;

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

public abstract class Hilt_MarketCampaignActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager already
     * published by another thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectActivity so that repeated context-available callbacks inject the fields only
     * once.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MarketCampaignActivity() {
        super();
        // ComponentActivity dispatches context-available listeners inside its own onCreate, so
        // fields are set before subclass code that runs after super.onCreate.
        this.registerInjectionListener();
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MarketCampaignActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHolder() {
        // When the application is not a Hilt component holder, savedStateHandleHolder stays null,
        // and onDestroy's null check covers that case.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // The second check inside the lock stops two threads from each creating a manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before the injector runs, so a reentrant callback cannot inject
            // twice.
            this.injected = true;
            ((MarketCampaignActivity_GeneratedInjector) this.generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
