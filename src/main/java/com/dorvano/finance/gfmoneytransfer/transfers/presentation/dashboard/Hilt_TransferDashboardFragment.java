/*
 * Injects the transfer dashboard fragment's dependencies when it attaches, and routes its context
 * and layout inflater through a component-aware wrapper. Both onAttach overloads build the wrapper
 * once and then call injectIfNecessary, which injects only on its first call. getContext returns
 * the wrapper rather than the raw context. onGetLayoutInflater returns an inflater cloned into a
 * wrapper, so views inflated by the fragment reach the fragment's component through their context.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferDashboardFragment extends GFBaseComposeFragment {
    /**
     * Built on first need from the fragment's own context and then reused for the rest of the
     * fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * False until the wrapper is built; while it stays false, getContext returns null whenever the
     * fragment has no context of its own.
     */
    public boolean fragmentGetContextFixed;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails on a second attach to a different activity, because the wrapper built on the first
        // attach would still point at the old one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, alongside the wrapper, so later calls to getContext use the same answer.
            this.fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        // Set before the injector runs, so the second onAttach overload calling this again does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((TransferDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((TransferDashboardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: only hand out the wrapper when the flag allows it
        if (super.getContext() == null && !this.fragmentGetContextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the base inflater's settings while giving inflated views a context tied to
        // this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
