/*
 * Bases the restaurant detail activity on Hilt's activity component. A listener registered in the
 * constructor injects the activity's fields once a context is available. The component manager
 * behind that injection is created lazily under a lock. Default view model creation goes through
 * Hilt's activity factory. On create the component's SavedStateHandleHolder gets the default
 * creation extras, and on destroy it is cleared.
 */
package com.dorvano.food.restaurantdetail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestaurantDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public Hilt_RestaurantDetailActivity() {
        super();
        // The listener must be registered in the constructor because AppCompatActivity fires
        // context-available listeners inside super.onCreate, so the fields are already set when a
        // subclass's onCreate body runs.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully published
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object componentManagerLock = new Object();

    // Hands the default creation extras to a holder that does not have them yet.
    private void _initHiltSavedStateHandleHolderInternal() {
        // When the application is not a GeneratedComponentManager the assignment never runs, so
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(
                    getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only callers that see null take the lock, and the second test
        // stops two threads that both saw null from creating two managers.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
    public void inject() {
        // The flag turns repeat calls into no-ops, so the fields are injected at most once per
        // activity.
        if (!injected) {
            injected = true;
            ((RestaurantDetailActivity_GeneratedInjector) this.generatedComponent()).inject(((RestaurantDetailActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _initHiltSavedStateHandleHolderInternal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
