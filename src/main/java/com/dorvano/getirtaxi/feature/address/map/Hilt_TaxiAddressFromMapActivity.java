/*
 * Wires Hilt dependency injection into the address-from-map activity. The constructor registers a
 * context-available listener, so inject() runs once a context exists. inject() reaches the
 * component through the lazily built ActivityComponentManager and hands the activity to
 * TaxiAddressFromMapActivity_GeneratedInjector. onCreate takes a SavedStateHandleHolder from the
 * same manager, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the superclass
 * factory so view models can come from Hilt.
 */
package com.dorvano.getirtaxi.feature.address.map;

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

public abstract class Hilt_TaxiAddressFromMapActivity extends TaxiBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager(); it is volatile so the unlocked first null check
     * sees a fully published instance.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject() so a later context callback does not inject the activity a second time.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;


    public Hilt_TaxiAddressFromMapActivity() {
        addContextListener();
    }

    private void addContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // Skipped when the Application is not a GeneratedComponentManager, which leaves
        // savedStateHandleHolder null; that is why onDestroy checks for null before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only a holder that reports itself invalid gets the default view model creation
            // extras; a valid holder keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        if (!injected) {
            injected = true;
            ((TaxiAddressFromMapActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<TaxiAddressFromMapActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
