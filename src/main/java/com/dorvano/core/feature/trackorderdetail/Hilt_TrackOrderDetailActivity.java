/*
 * Base activity that wires Hilt dependency injection and Hilt's view-model support into a
 * CoreBaseActivity subclass. The constructor registers a context listener, and that listener
 * triggers a one-time inject() through the activity's component. The component manager is created
 * lazily and once, under double-checked locking. onCreate sets up the SavedStateHandleHolder,
 * filling in creation extras if it is invalid, and onDestroy clears it.
 */
package com.dorvano.core.feature.trackorderdetail;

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

public abstract class Hilt_TrackOrderDetailActivity extends CoreBaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked first read in componentManager() sees a fully constructed manager
     * written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the component's injector runs at most once, even if inject() is called
     * again after the context listener.
     */
    private boolean injected = false;

    public Hilt_TrackOrderDetailActivity() {
        // Registering here makes injection run when androidx reports the context available, which
        // ComponentActivity does during onCreate.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the application does not hold a Hilt component, the holder stays null, and onDestroy
        // then skips clearing it.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            // An invalid holder is given this activity's default view-model creation extras before
            // any view model is created.
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Check, lock, check again, so concurrent callers all get one shared manager and only the
        // first pays for the lock.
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

    public void inject() {
        if (!injected) {
            injected = true;
            ((TrackOrderDetailActivity_GeneratedInjector) generatedComponent())
                    .injectTrackOrderDetailActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply view models and fall back to the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when initSavedStateHandleHolder returned early.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
