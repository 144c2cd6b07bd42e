/*
 * Connects the ready basket fragment to Hilt's fragment component. On attach it wraps the host
 * context in a component-aware wrapper and lazily builds one FragmentComponentManager. It then
 * injects the fragment once by casting generatedComponent() to
 * ReadyBasketFragment_GeneratedInjector. That same wrapper is returned from getContext and used to
 * clone the layout inflater, and the view model factory is wrapped so Hilt view models are looked
 * up first. The shared state is componentContext, componentManager and injected. super.onAttach
 * must run before initContext so that a host context exists to wrap.
 */
package com.dorvano.market.feature.readybasket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReadyBasketFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    public boolean usesGetContextFix;

    /**
     * Volatile so that a thread passing the unlocked null check in componentManager sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The check fails when an earlier attach left a wrapper bound to a different activity,
        // meaning this fragment instance outlived its first host; a first attach (wrapper null) or
        // a repeat attach to the same activity passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    private void initContext() {
        // Built only once and cached, so later attaches and getContext calls reuse the first
        // wrapper and the first flag value.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: a second null check under the lock stops two threads from
            // each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injection call. Both onAttach overloads call this method
            // and both can run for one attach, so the flag keeps injection to a single call.
            injected = true;
            ((ReadyBasketFragment_GeneratedInjector) generatedComponent()).injectReadyBasketFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the host context is gone, this returns null unless the flag read in initContext is
        // true; in that case the cached wrapper is still returned after detach.
        if (super.getContext() == null && !usesGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so view models bound in Hilt's map come from the
        // component, and any others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over the wrapper gives views inflated by this fragment a context
        // that can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
