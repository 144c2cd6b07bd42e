/*
 * Adds dependency injection to MoovWhereToGoActivity directly on AppCompatActivity. A
 * context-available listener registered in the constructor calls inject() during super.onCreate,
 * and inject() passes this instance to MoovWhereToGoActivity_GeneratedInjector through a component
 * from the lazily created ActivityComponentManager. Once injection is done, onCreate connects the
 * component's SavedStateHandleHolder to the default view model creation extras, and onDestroy
 * clears the holder again.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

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

public abstract class Hilt_MoovWhereToGoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile and null until first use, so that componentManager() can check it without locking
     * once it is set.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    /**
     * The guard that makes inject() run at most once per instance; it is flipped before the
     * injector is called.
     */
    public boolean injected = false;

    /**
     * Only filled in when the application is a GeneratedComponentManager; otherwise it remains
     * null, and onDestroy skips clearing it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MoovWhereToGoActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                Hilt_MoovWhereToGoActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder is invalid, so a holder that is already
            // valid is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            // The check is repeated under the lock, so two threads racing past the first null test
            // still create a single manager.
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the component manager. This method is only called a single time, when
     * the component is first requested.
     * <p>
     * This method can be overridden if different behavior for component creation is needed.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MoovWhereToGoActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MoovWhereToGoActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory and this activity to DefaultViewModelFactories, so view
        // models can be created with dependencies from the component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which by then has fired the context listener and injected
        // the activity.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
