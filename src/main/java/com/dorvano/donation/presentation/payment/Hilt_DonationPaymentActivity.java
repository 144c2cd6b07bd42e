/*
 * Hooks Hilt dependency injection into the payment activity. The constructor registers a listener
 * that injects the activity once its context is available, and injection takes the activity
 * component from a lazily built component manager. That same manager supplies the saved-state
 * holder, which onCreate prepares and onDestroy clears. The default view-model factory is wrapped
 * by Hilt's activity factory so that injected view models can be built.
 */
package com.dorvano.donation.presentation.payment;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.donation.presentation.base.DonationBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_DonationPaymentActivity extends DonationBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager sees a fully assigned manager written
     * by another thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes inject run its body once, even if the context callback fires again or inject is called
     * directly.
     */
    public boolean injected = false;

    public Hilt_DonationPaymentActivity() {
        super();
        // Registered in the constructor so the listener is in place before onCreate, where
        // AndroidX reports the context as available.
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking. The first check skips the lock once a manager is cached,
        // and the second stops two threads that both saw null from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Reached only through componentManager, so it runs at most once per activity instance unless
     * a subclass calls it itself.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The component is cast to this activity's injector, which fills the activity's injected
     * members.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((DonationPaymentActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the activity's default factory as the one to fall back on.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSavedStateHandle();
    }

    private void initSavedStateHandle() {
        // Runs only when the application holds a Hilt component. Otherwise the holder stays null,
        // and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            // Creation extras are set only while the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when initSavedStateHandle skipped setup, so this check avoids a
        // NullPointerException on destroy.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
