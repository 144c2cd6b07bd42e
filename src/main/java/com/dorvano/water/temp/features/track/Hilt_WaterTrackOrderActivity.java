/*
 * Hooks Dagger Hilt field injection into the activity lifecycle. The constructor registers a
 * context-available listener, and AndroidX ComponentActivity fires it inside its onCreate, so
 * inject() runs during super.onCreate. The activity component comes from a lazily built
 * ActivityComponentManager. That same manager supplies the saved-state holder after super.onCreate
 * returns, and onDestroy clears the holder. The default view-model factory is wrapped so
 * Hilt-bound view models resolve through this activity.
 */
package com.dorvano.water.temp.features.track;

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

public abstract class Hilt_WaterTrackOrderActivity extends GABaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Set only when the application is a Hilt component holder, and null otherwise, which is why
     * onDestroy checks for null before clearing it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Prevents a second context-available callback from injecting the fields again.
     */
    public boolean injected = false;


    public Hilt_WaterTrackOrderActivity() {
        super();
        registerInjectionListener();
    }

    /** Registers injection listener. */
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // Applications that are not Hilt component holders skip this step, leaving
        // savedStateHandleHolder null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only a holder that reports itself invalid is given the activity's default view-model
            // creation extras.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-bound view models are built by Hilt, and all others fall back to the factory from
        // the superclass.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, by which point the listener has already injected the fields
        // and the component manager exists.
        initSavedStateHandle();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /** Returns the {@link ActivityComponentManager}. */
    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two racing
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a {@link ActivityComponentManager}. */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag is set before injecting, so later calls never repeat injection, even if this
        // call throws partway through.
        if (!injected) {
            injected = true;
            ((WaterTrackOrderActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

}
