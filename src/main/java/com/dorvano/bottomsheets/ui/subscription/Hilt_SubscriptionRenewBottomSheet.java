/*
 * Adds dependency-injection support to the subscription-renew bottom sheet, on top of
 * GABaseBottomSheetDialogFragment. A FragmentComponentManager is created on first use and backs
 * generatedComponent(). Attaching wraps the host context once in componentContext, then injects
 * members through the component cast to SubscriptionRenewBottomSheet_GeneratedInjector. getContext
 * and onGetLayoutInflater return component-aware wrappers, and ViewModels get a default factory
 * from DefaultViewModelFactories.
 */
package com.dorvano.bottomsheets.ui.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.bottomsheets.base.GABaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscriptionRenewBottomSheet extends GABaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    public Hilt_SubscriptionRenewBottomSheet() {
        super();
    }

    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    /**
     * Get the ComponentManager for this class.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field. The outer test skips the lock once a manager
        // exists, and the inner test stops two threads that both saw null from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates the ComponentManager for this class.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public ContextWrapper componentContext;

    public boolean fragmentContextFixed;

    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // With no host context this returns null unless fragmentContextFixed was set earlier. That
        // flag is only set together with the wrapper, so in that case the wrapper from the first
        // attach is returned.
        if (super.getContext() == null && !fragmentContextFixed) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injecting. Both steps guard themselves, so if the other
        // overload already ran, these calls do nothing.
        injectIfNeeded();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach the wrapper exists, and the activity found from it must be the same
        // object passed now or checkState throws. A first attach, with no wrapper, always passes.
        ContextWrapper wrappedContext = componentContext;
        boolean inject;
        if (wrappedContext != null) {
            inject = FragmentComponentManager.findActivity(wrappedContext) == activity;
        } else
            inject = true;
        Preconditions.checkState(
                inject,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public boolean injected = false;

    /**
     * The flag is set before the injector call, so injection happens at most once per instance and
     * is not retried if the call throws.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SubscriptionRenewBottomSheet_GeneratedInjector) generatedComponent())
                    .injectSubscriptionRenewBottomSheet(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's default factory instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
