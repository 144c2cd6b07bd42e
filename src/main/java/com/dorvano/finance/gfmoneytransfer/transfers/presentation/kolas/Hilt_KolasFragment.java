/*
 * Gives the Kolas transfer fragment, a TransferFragment, Hilt field injection and a context bound
 * to its component. Both onAttach overloads call ensureContextWrapper before injectIfNecessary,
 * and each step runs its body only once per instance. The cached wrapper is what getContext
 * returns. The inflater is cloned so that views are created with a component wrapper too.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KolasFragment extends TransferFragment {
    /**
     * Holds the wrapper from the first ensureContextWrapper call; nothing here resets it, so it
     * outlives detach.
     */
    public ContextWrapper componentContext;
    /**
     * Read once at wrapper creation and consulted only by getContext when the host context is
     * null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards injectIfNecessary; once true, later attaches do not inject again.
     */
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
        ContextWrapper contextWrapper = this.componentContext;
        // With no wrapper yet the condition is true. On reattach, FragmentComponentManager.findActivity of
        // the kept wrapper has to be this activity instance, or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    /**
     * Returns immediately once a wrapper exists, so the flag is never re-read for a later host
     * context.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set ahead of the injector call, so a throw during injection leaves it
            // true and blocks a retry.
            this.injected = true;
            ((KolasFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectKolasFragment((KolasFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null; a false flag yields null, a true
        // flag yields the previously built wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater carries the context from FragmentComponentManager.createContextWrapper, not the one
        // super supplied.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
