/*
 * Injects dependencies into the checkout activity and manages its saved-state handles. The
 * constructor registers a listener so that inject() runs as soon as a Context is available.
 * inject() lazily builds one ActivityComponentManager, takes its component as a
 * MoovCheckoutActivity_GeneratedInjector, and fills the subclass's fields once. onCreate then
 * takes a SavedStateHandleHolder from the same manager, and onDestroy clears it. The default
 * view-model factory is wrapped so that view models resolve through this activity's component.
 */
package com.dorvano.moov.checkout.impl.presentation;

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

public abstract class Hilt_MoovCheckoutActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lock in componentManager() lets other threads see a
     * fully built manager once the field is non-null.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * One-shot guard so that a repeated onContextAvailable callback cannot inject the fields a
     * second time.
     */
    public boolean injected = false;

    public Hilt_MoovCheckoutActivity() {
        setupOnContextAvailableListener();
    }

    /**
     * The listener fires inside the base activity's onCreate, so the subclass's fields are already
     * set when its own code runs after super.onCreate.
     */
    private void setupOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandles() {
        // Without a component-holding Application the holder stays null, and onDestroy then skips
        // clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so the default extras are supplied
            // before any saved-state handle is built from it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids taking the lock on later calls. The second check, under the
        // lock, stops two threads racing past the first check from each building a manager.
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
     * Called at most once per activity, from componentManager() under the lock, so an override
     * should not depend on being called again.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a call that re-enters during injection returns
            // without injecting twice.
            injected = true;
            ((MoovCheckoutActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MoovCheckoutActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the fallback and lets the activity component supply view
        // models it knows about.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected and
        // the component manager exists.
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initSavedStateHandles left the holder unassigned.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
