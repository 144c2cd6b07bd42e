/*
 * Gives the taxi-searching dialog fragment Hilt member injection and a Hilt-aware context. On
 * attach, the fragment wraps its host context once. It then asks a lazily built
 * FragmentComponentManager for the component and injects itself through
 * TaxiSearchingDialogFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the
 * wrapped context, so views inflated here resolve through the same component. The default
 * ViewModel factory is routed through Hilt, so view models for this fragment can be created with
 * injected dependencies.
 */
package com.dorvano.getirtaxi.feature.taxisearch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxiSearchingDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContextWrapper and reused afterwards; null means the fragment has not
     * attached yet.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is false,
     * getContext returns null whenever the host context is null, instead of the kept wrapper.
     */
    public boolean contextFixApplied;

    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * Guards the lazy creation in componentManager; the volatile field plus the second null check
     * inside the lock means racing threads still get one manager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach passes only if the wrapper is unset or belongs to this same activity; a
        // different activity fails the check, because the wrapper and injected members were built
        // for the first.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // The null check means a repeated attach keeps the first wrapper and the first flag value
        // rather than rebuilding them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's members only once, on the first attach.
    public void inject() {
        // Both onAttach overloads call inject, so this flag is what keeps member injection to a
        // single run per instance.
        if (!injected) {
            injected = true;
            ((TaxiSearchingDialogFragment_GeneratedInjector) generatedComponent()).injectFragment((TaxiSearchingDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // super.getContext() is null before attach and after detach; returning null here keeps the
        // usual Fragment contract unless the flag keeps the wrapper available.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment and the superclass default factory to Hilt, which returns the factory
        // used when view models are requested without an explicit one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater LayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware context wrapper, so views inflated by this
        // fragment see the fragment's component rather than the plain host context.
        return LayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(LayoutInflater, this));
    }
}
