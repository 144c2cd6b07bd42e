/*
 * Connects WaterPreviousOrdersActivity to Hilt's dependency injection as the base class it
 * extends. The constructor registers a listener that calls inject() once a context exists.
 * inject() fetches the activity component from a lazily built, lock-guarded
 * ActivityComponentManager and passes the activity to its injector. onCreate then links the
 * saved-state holder to the view-model creation extras, and onDestroy clears it. View models come
 * through a factory that wraps the default one.
 */
package com.dorvano.water.temp.features.previousorders.activities;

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

public abstract class Hilt_WaterPreviousOrdersActivity extends BaseWaterActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has fully built.
     */
    public volatile ActivityComponentManager activityComponentManager;

    /**
     * Monitor for componentManager(), so at most one manager is created even if two threads race.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before injection starts, so a second call to inject() does nothing.
     */
    public boolean injected = false;

    public Hilt_WaterPreviousOrdersActivity() {
        // Registering in the constructor ensures the listener exists before androidx dispatches
        // context availability at the start of onCreate, so fields are injected before subclass
        // code runs.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_WaterPreviousOrdersActivity.this.inject();
                    }
                }
        );
    }

    public SavedStateHandleHolder savedStateHandleHolder;


    /** Hands the view-model creation extras to the holder when it has none yet. */
    private void initSavedStateHandle() {
        // If the application is not a component manager, the holder stays null, which is why
        // onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()){
                savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the common path reads the volatile field without taking the
        // lock.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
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

    /** Injects this activity once, when its context becomes available. */
    public void inject() {
        if (!injected){
            injected = true;
            // The component object must implement the injector interface, or this cast throws
            // ClassCastException.
            WaterPreviousOrdersActivity_GeneratedInjector injector = ((WaterPreviousOrdersActivity_GeneratedInjector) generatedComponent());
            WaterPreviousOrdersActivity activity = UnsafeCasts.unsafeCast(this);
            injector.injectActivity(activity);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can build the view models it knows, deferring the
        // rest to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so inject() has already created the component manager this
        // method reads.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandle skipped setup or never ran.
        if (savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
