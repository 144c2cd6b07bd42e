/*
 * Supplies dependency injection and component plumbing for DataManagementActivity through Hilt.
 * The constructor registers a context-available listener, which injects members once.
 * ComponentActivity dispatches that listener inside its onCreate, so injection happens during the
 * super.onCreate call, before the saved-state holder is set up. The component manager is created
 * lazily and at most once. A SavedStateHandleHolder is prepared in onCreate and cleared in
 * onDestroy.
 */
package com.dorvano.core.feature.datamanagement;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.core.base.CoreBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_DataManagementActivity extends CoreBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards injectMembers so that injection runs once even if the context listener fires again.
     */
    public boolean injected = false;

    public Hilt_DataManagementActivity() {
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
        // When the application does not host Hilt components, the holder stays null, which is why
        // onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Creation extras are supplied only when the holder reports itself invalid; a holder
            // that is already valid is left untouched.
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
        // Wraps the superclass factory so that Hilt can create its view models, with the
        // activity's own factory kept as the fallback.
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
        // The first check avoids taking the lock once the manager exists. The second check, under
        // the lock, stops two threads from each creating one.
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
        // Public and non-final, so it can be overridden to supply a different manager;
        // componentManager() calls it at most once per activity.
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        if (!injected) {
            // The flag is set before inject runs so that a re-entrant call does not inject twice.
            // The cast requires that this instance is actually a DataManagementActivity.
            injected = true;
            ((DataManagementActivity_GeneratedInjector) generatedComponent()).inject((DataManagementActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
