/*
 * Lets TripCancelActivity be injected by Hilt from its activity component. The constructor
 * registers a context-available listener, and that listener triggers member injection once.
 * componentManager() builds the ActivityComponentManager lazily the first time it is asked for,
 * and generatedComponent() and the injector both go through it. onCreate fetches the
 * SavedStateHandleHolder after the superclass has run, and onDestroy clears it. The default
 * view-model factory is wrapped by Hilt's activity factory, so @HiltViewModel classes such as
 * TripCancelViewModel can be created with their dependencies.
 */
package com.dorvano.getirtaxi.feature.trip;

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

public abstract class Hilt_TripCancelActivity extends TaxiBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked null check in componentManager() sees a fully built manager once
     * another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it for null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Ensures injectIfNecessary runs the injector at most once per activity instance.
     */
    public boolean injected = false;

    public Hilt_TripCancelActivity() {
        super();
        registerOnContextAvailableListener();
    }

    // Dependencies are injected once the activity has a context.
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    /**
     * Skipped entirely when the application is not a GeneratedComponentManager. An invalid holder
     * is given this activity's default creation extras so SavedStateHandles can be built for view
     * models.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first null check avoids taking the lock once the manager
        // exists, and the second stops two threads that both saw null from each creating a
        // manager.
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

    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the injector is called, so a re-entrant call made during
            // injection does not inject a second time.
            injected = true;
            ((TripCancelActivity_GeneratedInjector) this.generatedComponent()).injectTripCancelActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are resolved through the activity component, and any other class falls
        // back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up after the superclass has finished its
        // own creation.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing releases the saved-state data held for this activity's view models.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
