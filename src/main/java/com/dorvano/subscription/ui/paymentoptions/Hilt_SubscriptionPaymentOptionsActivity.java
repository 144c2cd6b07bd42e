/*
 * Wires Hilt dependency injection into a payment-options screen built on SubscriptionBaseActivity,
 * and leaves getViewModel abstract for subclasses to supply as a SubscriptionBaseViewModel. A
 * listener registered in the constructor injects the activity once a context is available, using
 * the component from a lazily built ActivityComponentManager. onCreate then gets the
 * SavedStateHandleHolder from that manager, and onDestroy clears it. The default ViewModel factory
 * is wrapped so that Hilt can supply ViewModels.
 */
package com.dorvano.subscription.ui.paymentoptions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.subscription.ui.base.SubscriptionBaseActivity;
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_SubscriptionPaymentOptionsActivity extends SubscriptionBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the manager assigned under the lock is visible, fully built, to lock-free
     * readers.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor used only by componentManager() so that concurrent first calls create a single
     * manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Null unless the application is a GeneratedComponentManager, and onDestroy relies on that
     * null check.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Flipped to true before the injector is called, so a later context callback skips injection.
     */
    public boolean injected = false;

    public Hilt_SubscriptionPaymentOptionsActivity() {
        // Registration happens at construction so that the listener exists before a context is
        // attached.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application of this type backs a component manager, so other applications skip
        // the holder.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the current default creation extras so that ViewModels
            // created afterwards can use them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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

    // Injects the activity's dependencies only once.
    public void injectActivity() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // SubscriptionPaymentOptionsActivity_GeneratedInjector.
            SubscriptionPaymentOptionsActivity_GeneratedInjector injector = ((SubscriptionPaymentOptionsActivity_GeneratedInjector) generatedComponent());
            SubscriptionPaymentOptionsActivity activity = (SubscriptionPaymentOptionsActivity) this;
            injector.injectActivity(UnsafeCasts.unsafeCast(activity));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed over as the delegate of the factory Hilt returns.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NotNull
    @Override
    public abstract SubscriptionBaseViewModel getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is cleared only if onCreate actually obtained one.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
