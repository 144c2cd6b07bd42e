/*
 * Base class that lets Hilt inject the payment options activity. The constructor registers a
 * context listener that calls inject() once the activity's context exists. inject() gets the
 * activity component through a lazily created ActivityComponentManager and passes the concrete
 * activity to the generated injector. onCreate takes a SavedStateHandleHolder from that manager
 * and onDestroy clears it. The default ViewModel factory is wrapped so Hilt can supply view
 * models.
 */
package com.dorvano.market.feature.paymentoptions;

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

public abstract class Hilt_MarketPaymentOptionsActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Created on the first componentManager() call; volatile so the unlocked null check there sees
     * a fully published instance.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Final monitor, so every thread that creates the manager locks the same object.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so a repeated context callback returns at once instead of
     * injecting the fields twice.
     */
    public boolean injected = false;
    /**
     * Stays null when the application is not a Hilt GeneratedComponentManager, which is why
     * onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MarketPaymentOptionsActivity() {
        // The listener fires while the framework's onCreate runs, so injected fields are set once
        // a subclass's super.onCreate returns.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MarketPaymentOptionsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only a Hilt application can supply the component; otherwise no holder is taken.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder receives the activity's default creation extras so saved state
            // handles can be built for view models.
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
        // Hilt-bound view models come from the component; other view models fall back to the super
        // factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point injection has already used the component
        // manager.
        initSavedStateHandleHolder();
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
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops two threads that both saw null from building two managers.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Called at most once per activity, from componentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set first; the unchecked cast is needed because injection targets the
        // concrete subclass, not this abstract type.
        this.injected = true;
        ((MarketPaymentOptionsActivity_GeneratedInjector) generatedComponent()).injectActivity((MarketPaymentOptionsActivity) UnsafeCasts.unsafeCast(this));
    }
}
