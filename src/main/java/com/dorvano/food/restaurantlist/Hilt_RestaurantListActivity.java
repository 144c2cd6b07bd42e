/*
 * Injects a RestaurantListActivity through Hilt's activity component. The constructor registers a
 * context-available listener, so injection happens when the activity's context becomes available;
 * onCreate then binds the saved-state holder from the component manager and onDestroy clears it.
 * The component manager is created lazily under a lock and is shared by injection and the
 * saved-state holder.
 */
package com.dorvano.food.restaurantlist;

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

public abstract class Hilt_RestaurantListActivity extends FoodBaseActivity implements GeneratedComponentManagerHolder {

    public boolean injected = false;

    public Hilt_RestaurantListActivity() {
        registerContextListener();
    }

    private void initSavedStateHandle() {
        // When the application holds no component manager, the holder stays null and onDestroy's
        // null check skips clearing it.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, so a holder that is still
        // valid keeps its current extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check keeps a second thread from creating another.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where initSavedStateHandle returned early and never set the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }


        public void injectActivity() {
        // The listener may fire more than once over the activity's life; the flag keeps injection
        // to a single run.
        if (!injected) {
            injected = true;
            ((RestaurantListActivity_GeneratedInjector) this.generatedComponent()).injectActivity(UnsafeCasts.<RestaurantListActivity>unsafeCast(this));
        }
    }


}
