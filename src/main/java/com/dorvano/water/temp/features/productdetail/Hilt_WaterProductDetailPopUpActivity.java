/*
 * Prepares WaterProductDetailPopUpActivity for Hilt injection before its own code runs. The
 * constructor registers a context-available listener that calls inject(). inject() fetches the
 * activity component through a lazily built ActivityComponentManager and hands the activity to its
 * injector once. The same manager supplies the SavedStateHandleHolder, which onCreate picks up and
 * onDestroy clears. getDefaultViewModelProviderFactory wraps the superclass factory so Hilt-bound
 * view models can be created for this activity.
 */
package com.dorvano.water.temp.features.productdetail;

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

public abstract class Hilt_WaterProductDetailPopUpActivity extends BaseWaterActivity implements GeneratedComponentManagerHolder {
    /**
     * Built on the first call to componentManager(); volatile so the unsynchronized null check
     * there sees a fully published instance written by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    // Guards the lazy creation of the component manager
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the injector is called, so inject() performs the injection at most once
     * even if the context listener fires again.
     */
    public boolean injected = false;
    /**
     * Stays null unless the application implements GeneratedComponentManager when onCreate runs,
     * which is why onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so view models not bound through
        // Hilt are still created the usual way.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_WaterProductDetailPopUpActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        // ComponentActivity dispatches context-available listeners during its own onCreate, so
        // injection happens inside super.onCreate and before any subclass onCreate code after that
        // call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_WaterProductDetailPopUpActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only from componentManager(), inside the lock, so it runs at most once per activity
     * instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // The null check covers the case where initSavedStateHandle never assigned a holder
            // because the application failed the instanceof test.
            savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandle() {
        // Only an application implementing GeneratedComponentManager has a component to read the
        // holder from; otherwise no holder is set.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default view-model creation extras, so
            // later SavedStateHandle requests have extras to draw on.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Injects the activity's members only once
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WaterProductDetailPopUpActivity_GeneratedInjector) generatedComponent()).injectActivity((WaterProductDetailPopUpActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
