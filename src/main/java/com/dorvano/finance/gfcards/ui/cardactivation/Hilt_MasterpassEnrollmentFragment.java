/*
 * Base fragment for MasterpassEnrollmentFragment with the same attach, context and injection flow
 * as the card activation fragment. It builds one context wrapper through FragmentComponentManager,
 * injects once through the MasterpassEnrollmentFragment_GeneratedInjector entry point, and returns
 * wrapped contexts from getContext and onGetLayoutInflater.
 */
package com.dorvano.finance.gfcards.ui.cardactivation;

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

public abstract class Hilt_MasterpassEnrollmentFragment extends GFBaseComposeFragment
{
    /**
     * Built lazily by ensureContextWrapper and kept for the rest of the fragment's life.
     */
    public ContextWrapper componentContext;
    public boolean contextFixEnabled;
    /**
     * Starts false; the first injectIfNecessary call sets it, and later calls then skip injection.
     */
    public boolean injected;

    public Hilt_MasterpassEnrollmentFragment() {
        this.injected = false;
    }

    @CallSuper
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Wrapper first, then injection; both steps guard themselves, so running both overloads in
        // one attach does not inject twice.
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Same attach check as CardActivationFragment: an existing wrapper must point at this
        // activity, otherwise false is passed to Preconditions.checkState.
        final ContextWrapper componentContext = this.componentContext;
        boolean attachedToSameActivity = true;
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Only the first call sets the wrapper and the flag, using whatever super.getContext()
            // returns at that moment.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // Set before the injector is called, so a failed injection is not retried on the next
            // attach.
            this.injected = true;
            ((MasterpassEnrollmentFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((MasterpassEnrollmentFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the host context is null and the flag is false; otherwise it makes
        // sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the base inflater with a wrapper around it, so views inflated by this fragment
        // get a component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
