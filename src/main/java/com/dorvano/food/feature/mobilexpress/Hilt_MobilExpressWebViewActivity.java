/*
 * Supplies the dependency-injection plumbing for the MobilExpress payment web view activity, on
 * top of BasePaymentWebViewActivity. The constructor registers a context-available listener that
 * runs injectActivity, which asks the activity component to fill the activity's fields. That
 * component comes lazily from componentManager. onCreate binds the SavedStateHandleHolder when the
 * application hosts a Hilt component, and onDestroy clears it again. ViewModel creation goes
 * through Hilt's activity factory, with the inherited factory as fallback.
 */
package com.dorvano.food.feature.mobilexpress;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.core.util.BasePaymentWebViewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobilExpressWebViewActivity extends BasePaymentWebViewActivity implements GeneratedComponentManagerHolder {

    // region Fields&Properties
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Guards the one-time creation in componentManager. Because activityComponentManager is
     * volatile, the unlocked first check sees either null or a fully built manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Stays null unless onCreate ran under a component-managing application, which is why
     * onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the injector runs, so a repeated context callback cannot inject the fields a
     * second time.
     */
    public boolean injected = false;
    // endregion

    // region Private Methods
    private void initSavedStateHandleHolder() {
        // Without a component-managing application there is no component to take the holder from,
        // so the field keeps its null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only a holder not yet bound receives the activity's default creation extras, so an
            // already bound one is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerInjectListener() {
        // ComponentActivity dispatches this callback early in its onCreate, so the injected fields
        // are set before subclass onCreate code reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }
    // endregion

    // region Public Methods
    public Hilt_MobilExpressWebViewActivity() {
        registerInjectListener();
    }

    // Members are injected only once, on the first available context
    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((MobilExpressWebViewActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels known to Hilt are built through the activity component; any other class falls
        // back to the inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    // endregion

    // region Override Methods
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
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
        // The second null check inside the lock keeps two racing threads from each creating a
        // manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    // endregion
}
