/*
 * Gives LoanExecuteInterimFragment a Hilt component context and injects its fields when attached.
 * Each onAttach overload calls super, creates the context wrapper if none exists, then injects if
 * that has not happened yet. getContext returns the stored wrapper rather than the raw host. The
 * layout inflater is cloned onto a wrapper of its own, so both context paths resolve through this
 * fragment's component.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute;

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

public abstract class Hilt_LoanExecuteInterimFragment extends GFBaseComposeFragment {

    /**
     * Null before the first ensureContextWrapper call. Once set it is reused, never replaced.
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
        // On a later attach, the activity found behind the existing wrapper must match the
        // incoming one, or checkState fails, because the wrapper is never rebuilt for a new host.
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
            // Captured once with the wrapper. A true value lets getContext keep returning the
            // wrapper after the host context has become null.
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is flipped ahead of the inject call, so a second attach does not inject
            // again.
            this.injected = true;
            ((LoanExecuteInterimFragment_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoanExecuteInterimFragment((LoanExecuteInterimFragment)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // With no host context and contextFixed false the result is null. Otherwise the wrapper is
        // made if missing and returned.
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
        // Inflated views get a context wrapped around this inflater and tied to the fragment, not
        // the plain host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
