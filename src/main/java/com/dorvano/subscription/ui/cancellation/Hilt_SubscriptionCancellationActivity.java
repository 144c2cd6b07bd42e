/*
 * Connects Hilt dependency injection to the subscription cancellation screen through an activity
 * component manager. The constructor registers a context-available listener, and that listener
 * calls inject once the activity gets its context. inject gets the component lazily through
 * componentManager and passes this activity to the injector. onCreate attaches the saved-state
 * holder only when the application is itself a component manager, and onDestroy clears that
 * holder.
 */
package com.dorvano.subscription.ui.cancellation;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.subscription.ui.base.SubscriptionBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_SubscriptionCancellationActivity extends SubscriptionBaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that the double-checked lazy creation in componentManager lets other threads see
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerField;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so that repeated context-available callbacks inject only once.
     */
    public boolean injected = false;

    public Hilt_SubscriptionCancellationActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SubscriptionCancellationActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandles() {
        Application ownerApplication = getApplication();
        if (ownerApplication instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid, so a valid holder keeps
            // its current state.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerField == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two racing threads from each
                // creating a manager.
                if (componentManagerField == null) { componentManagerField = createComponentManager(); }
            }
        }
        return componentManagerField;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant inject during injection
            // does nothing.
            injected = true;
            ((SubscriptionCancellationActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so ViewModels are created through Hilt's activity factory,
        // which uses the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not a component manager, so there is
        // nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
