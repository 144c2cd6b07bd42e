/*
 * Base activity that hooks Dagger Hilt injection into the payment options screen. The constructor
 * registers a context-available listener, so inject() runs inside ComponentActivity's onCreate,
 * before the subclass's own onCreate body. inject() asks the component of a lazily built
 * ActivityComponentManager to fill the subclass's @Inject fields. onCreate then takes the
 * SavedStateHandleHolder from that same manager, and onDestroy clears it. The default ViewModel
 * factory is wrapped so that ViewModels can receive injected dependencies.
 */
package com.dorvano.common.feature.profilepaymentoptions;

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

public abstract class Hilt_ProfilePaymentOptionsActivity extends GABaseActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();

    /**
     * Set before the injector call, so a repeated context-available callback cannot inject a
     * second time.
     */
    public boolean injected = false;

    public Hilt_ProfilePaymentOptionsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Injection runs once the context becomes available.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectSavedStateHandle();
    }

    private void injectSavedStateHandle() {
        // The holder is fetched only when the Application hosts a Hilt component; otherwise it
        // stays null, which is why onDestroy null-checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras before
            // any ViewModel is requested.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside componentLock stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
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

    public void inject() {
        if (!injected) {
            injected = true;
            ((ProfilePaymentOptionsActivity_GeneratedInjector) generatedComponent())
                    .injectProfilePaymentOptionsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
