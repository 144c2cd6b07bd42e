/*
 * Base class for the trip history activity that wires dependency injection into its lifecycle. The
 * constructor registers a context listener that calls inject() once. inject() lazily builds the
 * ActivityComponentManager and has its component, cast to
 * TaxiPreviousTripHistoryActivity_GeneratedInjector, fill the subclass's members. onCreate then
 * binds a SavedStateHandleHolder from the same manager, and onDestroy clears it. View models come
 * from a factory that routes through the component before falling back to the superclass factory.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxiPreviousTripHistoryActivity extends TaxiBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Created on the first call to componentManager() and reused after that; volatile so the
     * unlocked null check sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_TaxiPreviousTripHistoryActivity() {
        // Only registers a callback here; inject() runs later, once the activity has a context
        // through which to reach its component.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandle() {
        // Skipped when the application does not hold a component manager, which leaves
        // savedStateHandleHolder null; onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default view-model creation extras; a valid one
            // keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag turns repeat calls into no-ops, so members are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((TaxiPreviousTripHistoryActivity_GeneratedInjector) generatedComponent())
                    .inject(UnsafeCasts.<TaxiPreviousTripHistoryActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
