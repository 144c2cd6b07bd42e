/*
 * Base class that connects TaxiHomeActivity to Hilt. The constructor registers a context-available
 * listener, and that listener runs member injection once the activity's context exists. The
 * component manager is created lazily under a lock. It is shared by inject(), generatedComponent()
 * and initSavedStateHandles(). In onCreate the saved-state holder is taken from the manager, and
 * onDestroy clears it again.
 */
package com.dorvano.getirtaxi.feature.home.taximain;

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

public abstract class Hilt_TaxiHomeActivity extends TaxiBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first read in componentManager() sees a fully built manager without
     * taking componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject() so the fields are set at most once per activity instance, even if the
     * context listener fires again.
     */
    public boolean injected = false;

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_TaxiHomeActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandles() {
        // Without a component-holding application there is no component to ask for a holder, so
        // setup is skipped.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given this activity's default ViewModel creation extras. A
        // valid one keeps what it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // the second check stops two threads from each creating one.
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
            ((TaxiHomeActivity_GeneratedInjector) generatedComponent()).injectTaxiHomeActivity(UnsafeCasts.<TaxiHomeActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory, so view models registered with Hilt come from the
        // activity's component and other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the saved-state holder is set up only once the activity
        // has been created.
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Only a holder set up in onCreate is cleared. When the application check returned
            // early, nothing happens here.
            savedStateHandleHolder.clear();
        }
    }
}
