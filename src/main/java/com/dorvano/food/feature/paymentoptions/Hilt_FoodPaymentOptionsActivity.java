/*
 * Base activity that injects FoodPaymentOptionsActivity's fields through Hilt. The constructor
 * registers a context-available listener, so inject() runs while the activity is being created,
 * before code after super.onCreate runs. inject() and generatedComponent() share one
 * ActivityComponentManager, created lazily under a lock. onCreate takes the SavedStateHandleHolder
 * from that manager, but only when the application is itself a GeneratedComponentManager, and
 * onDestroy clears it. The default ViewModel factory is wrapped so Hilt view models can be built
 * from this activity's component.
 */
package com.dorvano.food.feature.paymentoptions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.food.feature.common.FoodBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FoodPaymentOptionsActivity extends FoodBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager built under the lock is seen fully built by threads that read it
     * without taking the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Makes inject() run at most once, even if the context-available listener fires again.
     */
    public boolean injected = false;

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FoodPaymentOptionsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call made during injection returns
            // without injecting again.
            injected = true;
            ((FoodPaymentOptionsActivity_GeneratedInjector) generatedComponent()).injectFoodPaymentOptionsActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (this.activityComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }

        return this.activityComponentManager;
    }


    /**
     * This hook can be overridden; componentManager() calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void initSavedStateHandles() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras so that
            // SavedStateHandles can be built from them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the listener registered in the constructor has
        // already injected the fields.
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandles skipped setup, so clear() is called only on a holder
        // that was actually fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

}
