/*
 * Hilt base for WaterOrderDetailActivity that injects the activity and manages its component and
 * saved state. The constructor registers a context listener, so injection runs as soon as a
 * context exists; injectActivity then reaches the lazily created component manager through
 * generatedComponent. onCreate sets up the SavedStateHandleHolder after super.onCreate, and
 * onDestroy clears it.
 */
package com.dorvano.water.temp.features.orderdetail.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.water.core.ui.base.BaseWaterActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaterOrderDetailActivity extends BaseWaterActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile makes a manager published by one thread visible to others for the unlocked first
     * check in componentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WaterOrderDetailActivity() {
        // Registering in the constructor is needed because ComponentActivity dispatches
        // context-available before onCreate. Fields are therefore injected before the subclass's
        // onCreate body runs.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WaterOrderDetailActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // When the application does not implement GeneratedComponentManager,
        // savedStateHandleHolder stays null, and onDestroy then skips clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are set only on a holder reported invalid, using the activity's default
            // view-model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null test inside the lock makes two racing
            // threads create only one manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        // The injected flag keeps injection to one pass even if the context listener fires more
        // than once.
        if (!this.injected) {
            this.injected = true;
            ((WaterOrderDetailActivity_GeneratedInjector) generatedComponent()).injectOrderDetailActivity((WaterOrderDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so Hilt-bound view models are built through Hilt and other
        // classes fall back to the superclass factory.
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
        // Read once into a local so the null check and clear act on the same reference.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
