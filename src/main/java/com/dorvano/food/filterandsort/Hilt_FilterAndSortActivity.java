/*
 * Base class that FilterAndSortActivity extends to get Hilt field injection and Hilt view-model
 * factories. The constructor registers a context-available listener that calls inject. inject
 * obtains the activity component through a lazily created ActivityComponentManager and passes the
 * activity to FilterAndSortActivity_GeneratedInjector. onCreate then fetches the saved-state
 * holder from the component manager, and onDestroy clears it.
 */
package com.dorvano.food.filterandsort;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.food.feature.common.FoodBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FilterAndSortActivity extends FoodBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Created at most once, by componentManager. It is volatile so the double-checked lock
     * publishes the fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Dedicated lock object so that creating the manager does not synchronise on the activity
     * itself.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so the activity is injected only once, even if the context-available listener
     * fires again.
     */
    public boolean injected = false;

    /**
     * Stays null unless injectIfNecessary finds a Hilt application. onDestroy relies on that null
     * check.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FilterAndSortActivity() {
        super();
        // Registering in the constructor makes injection run when ComponentActivity dispatches
        // context availability inside its onCreate. Fields are therefore set before subclass code
        // that follows super.onCreate uses them.
        registerInjectionListener();
    }

    private void injectIfNecessary() {
        if (getApplication() instanceof GeneratedComponentManager) {
            // Runs only when the application hosts a Hilt component. If the holder is invalid, it
            // is given this activity's default view-model creation extras.
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // The flag is set before injecting, so a re-entrant call made during injection does not
        // inject a second time.
        if (!injected) {
            injected = true;
            ((FilterAndSortActivity_GeneratedInjector)generatedComponent()).injectActivity(UnsafeCasts.<FilterAndSortActivity>unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models registered in Hilt's map are built by
        // Hilt. The superclass factory remains the fallback for all other view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNecessary();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a Hilt component manager, because injectIfNecessary
        // then never assigns the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
