/*
 * Connects an activity to Hilt dependency injection. The constructor registers a context-available
 * listener that calls inject(). inject() asks the activity's component, reached through a lazily
 * created ActivityComponentManager, to fill the LoyaltyDetailActivity fields once. onCreate then
 * prepares a SavedStateHandleHolder with the default ViewModel creation extras. ViewModels are
 * built through a Hilt-wrapped factory, and onDestroy clears the holder.
 */
package com.dorvano.food.loyalty.detail;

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

public abstract class Hilt_LoyaltyDetailActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LoyaltyDetailActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LoyaltyDetailActivity.this.inject();
            }
        });
    }

    // Sets up the SavedStateHandle holder when the application hosts a Hilt component.
    private void injectIfNecessary() {
        // The holder field is assigned only when the application is a GeneratedComponentManager,
        // because && stops early otherwise; in that case the field stays null and onDestroy skips
        // clearing.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per activity, under componentManagerLock; a subclass can override it to
     * return another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's activity factory, which wraps it for ViewModel
        // creation.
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
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when the application is not a GeneratedComponentManager or onCreate never ran the
        // holder setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        // The flag is set before the component call, so repeated context-available callbacks
        // inject only once; the cast requires the runtime object to be a LoyaltyDetailActivity and
        // the component to implement LoyaltyDetailActivity_GeneratedInjector.
        if (!this.injected) {
            this.injected = true;
            ((LoyaltyDetailActivity_GeneratedInjector) generatedComponent()).injectLoyaltyDetailActivity((LoyaltyDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
