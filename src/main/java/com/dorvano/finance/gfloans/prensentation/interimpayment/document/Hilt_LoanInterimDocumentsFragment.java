/*
 * Wraps the host context in a Hilt component context when this fragment is attached, then injects
 * the fragment's fields through its fragment component. Both onAttach overloads call super first,
 * then build the wrapper, then inject. The wrapper is built only once and injection runs only
 * once, so a repeat attach does neither again. getContext and the layout inflater both hand out
 * contexts tied to this fragment, so views and lookups resolve from the same component.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document;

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

public abstract class Hilt_LoanInterimDocumentsFragment extends GFBaseComposeFragment {

    /**
     * Stays null until ensureContextWrapper first runs. After that it is kept for the fragment's
     * whole life and never rebuilt.
     */
    public ContextWrapper componentContext;
    public boolean contextFixed;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // A null wrapper means this is the first attach. Otherwise the activity behind the stored
        // wrapper must be the one now passed, or checkState throws, because the wrapper would
        // still point at the old host.
        if (this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity) {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper. When it is true, getContext keeps returning
            // the stored wrapper even after the host context is gone.
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before the inject call, so a later attach skips injection.
            this.injected = true;
            ((LoanInterimDocumentsFragment_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoanInterimDocumentsFragment((LoanInterimDocumentsFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // A null host context gives null unless contextFixed was recorded true. In every other
        // case the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper built over the inflater itself, so inflated views see
        // the fragment's component context rather than the bare host.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
