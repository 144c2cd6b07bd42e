/*
 * Adds dependency-injection support to GAWebViewFragment, which extends a plain Fragment. A
 * FragmentComponentManager is created lazily and backs generatedComponent(). Attaching wraps the
 * host context once in componentContext and injects members through the component cast to
 * GAWebViewFragment_GeneratedInjector. getContext and onGetLayoutInflater return component-aware
 * wrappers, and ViewModels get a default factory from DefaultViewModelFactories.
 */
package com.dorvano.bottomsheets.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GAWebViewFragment extends Fragment implements GeneratedComponentManagerHolder {

    public Hilt_GAWebViewFragment() {
        super();
    }

    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    /**
     * Get the ComponentManager for this class.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read of the volatile field is fast once the manager
        // exists, and the locked re-check stops two threads from both creating one.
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
        // Null when there is no host context and fragmentContextFixed is false. Because the flag
        // is only set together with the wrapper, a true flag means the earlier wrapper is
        // returned.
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
        // Wrapper first, then injection. Each is guarded, so running after the other overload
        // changes nothing.
        injectIfNeeded();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must reach the same activity found from the existing wrapper, or
        // checkState throws. The first attach, with no wrapper, always passes.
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
     * The flag is set before calling the injector, so injection runs at most once per instance and
     * is not retried if it throws.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((GAWebViewFragment_GeneratedInjector) generatedComponent())
                    .injectGAWebViewFragment(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory is wrapped, not discarded.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
