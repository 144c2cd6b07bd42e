/*
 * Wires Hilt injection into the country-code pop-up activity. The constructor registers a
 * context-available listener, so injectMembers runs as soon as the activity has a context, which
 * androidx signals at the start of onCreate, before subclass code reads injected fields. Both
 * injection and generatedComponent go through one ActivityComponentManager that is built lazily
 * under double-checked locking. After super.onCreate the SavedStateHandleHolder is fetched and
 * given view-model creation extras when it is invalid, and onDestroy clears it.
 */
package com.dorvano.core.feature.countrycode;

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

public abstract class Hilt_CountryCodePopUpActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread which sees a non-null value at the unlocked check in
     * componentManager also sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before injecting, so a second context callback on the same instance skips injection.
     */
    public boolean injected = false;

    public Hilt_CountryCodePopUpActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    private void initSavedStateHandle() {
        // Only an Application that holds Hilt components supplies a holder; otherwise the field
        // stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
        // Wraps the default factory so that Hilt-registered view models are built from the
        // component, while other classes fall back to the parent factory.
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

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates a new component manager instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!injected) {
            injected = true;
            ((CountryCodePopUpActivity_GeneratedInjector) generatedComponent()).injectActivity(
                (CountryCodePopUpActivity) UnsafeCasts.unsafeCast(this));

        }
    }
}
