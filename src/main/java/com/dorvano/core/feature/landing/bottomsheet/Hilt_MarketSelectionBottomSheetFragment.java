/*
 * Gives the market selection bottom sheet its Hilt wiring. On attach it wraps the host context,
 * builds a fragment component manager on first use, and injects the concrete fragment once through
 * its injector interface. getContext and the layout inflater both hand out the wrapped context, so
 * lookups reach the component. The default ViewModel factory is routed through Hilt.
 */
package com.dorvano.core.feature.landing.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketSelectionBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on the first attach and then kept; it is null until
     * then.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the value read from FragmentGetContextFix. When it is false, getContext returns null
     * after detach instead of the cached wrapper.
     */
    public boolean hasContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock;
    /**
     * Stops injection from running more than once, even though both onAttach overloads call
     * inject.
     */
    public boolean injected;

    public Hilt_MarketSelectionBottomSheetFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initComponentContext() {
        // Only the first call builds the wrapper and later attaches reuse it, which is why
        // onAttach checks that the activity matches.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A second attach to a different activity fails here, because the cached wrapper would
        // still point at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager is set, and the second check under the
        // lock stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = this.createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // For example, after detach super.getContext() is null: with the flag false this returns
        // null, and with it true the cached wrapper is returned.
        if (super.getContext() == null && !this.hasContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing.
            this.injected = true;
            ((MarketSelectionBottomSheetFragment_GeneratedInjector)this.generatedComponent()).injectFragment((MarketSelectionBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component-aware wrapper, so views inflated by this fragment
        // can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-bound ViewModels get their dependencies, and other
        // ViewModels fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
