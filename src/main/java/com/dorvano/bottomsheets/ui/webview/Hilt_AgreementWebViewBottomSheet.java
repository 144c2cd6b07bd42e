/*
 * Adds dependency-injection support to the agreement web-view bottom sheet, on top of
 * GABaseBottomSheetDialogFragment. A FragmentComponentManager is made on first use and backs
 * generatedComponent(). On attach, the host context is wrapped once in componentContext and
 * members are injected through the component cast to
 * AgreementWebViewBottomSheet_GeneratedInjector. getContext and onGetLayoutInflater return
 * component-aware wrappers, and ViewModels get a default factory from DefaultViewModelFactories.
 */
package com.dorvano.bottomsheets.ui.webview;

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

public abstract class Hilt_AgreementWebViewBottomSheet extends GABaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    public Hilt_AgreementWebViewBottomSheet() {
        super();
    }

    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    /**
     * Get the ComponentManager for this class.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field is checked outside and inside the lock. The first check skips locking
        // once set, and the second keeps two racing threads from creating two managers.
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
        // Returns null when the fragment has no host context and fragmentContextFixed is false.
        // The flag is only set alongside the wrapper, so when it is true the wrapper from the
        // first attach comes back.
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
        // The wrapper is created before injection. Both steps are guarded, so a repeat via the
        // other onAttach overload does no further work.
        injectIfNeeded();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the activity found from it must be the same instance being
        // attached now, or checkState throws. With no wrapper yet the check always passes.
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
     * injected is set before the injector runs, so members are injected at most once per instance,
     * with no retry after an exception.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((AgreementWebViewBottomSheet_GeneratedInjector) generatedComponent())
                    .injectAgreementWebViewBottomSheet(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the base default factory underneath the returned one.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
