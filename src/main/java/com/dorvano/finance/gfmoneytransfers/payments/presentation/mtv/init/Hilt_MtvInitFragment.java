/*
 * Connects MtvInitFragment to Hilt's fragment component. On attach, it builds a context wrapper
 * that knows about this fragment, and then it injects the fragment's fields once through
 * MtvInitFragment_GeneratedInjector. Both onAttach overloads create the wrapper before injection
 * runs. getContext returns that same cached wrapper instead of the host context.
 * onGetLayoutInflater clones the inflater into a new wrapper so that inflated views reach the same
 * component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init;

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

public abstract class Hilt_MtvInitFragment extends GFBaseComposeFragment {

    /**
     * Set on the first attach, or the first getContext call with a host, and reused after that, so
     * a later host context is never wrapped again.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Read once, together with the wrapper. When true, getContext returns the wrapper even after
     * the base context has gone null.
     */
    public boolean getContextFixDisabled;
    /**
     * Both onAttach overloads call injectIfNecessary, so this flag keeps field injection to at
     * most one run per instance.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the cached wrapper
        // already points at this same activity. Attaching to a different activity fails here
        // rather than keep a wrapper bound to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        // Only the first call creates the wrapper, and it sets both fields together.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a failed or re-entrant injection is not
            // tried again.
            this.injected = true;
            ((MtvInitFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMtvInitFragment((MtvInitFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Report no context while detached unless the fix is disabled
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        // Reached with a live base context, or when the fix is disabled. In the second case the
        // wrapper cached by an earlier attach is handed back.
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater instead of changing the base one. The wrapper is built around the
        // inflater's own context, so views it inflates see this fragment's component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
