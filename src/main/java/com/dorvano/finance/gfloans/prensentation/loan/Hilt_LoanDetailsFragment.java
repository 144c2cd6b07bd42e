/*
 * Wraps the loan details fragment's host context and injects the fragment's members on attach.
 * Both onAttach overloads create the wrapper lazily and then call injectIfNecessary, which the
 * injected flag limits to one run. getContext and onGetLayoutInflater return wrapped contexts, so
 * code and views that use them reach the fragment's component. The wrapper is cached for the
 * fragment's lifetime, so the Activity overload requires that any later attach use the same
 * activity.
 */
package com.dorvano.finance.gfloans.prensentation.loan;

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

public abstract class Hilt_LoanDetailsFragment extends GFBaseComposeFragment {
    /**
     * Null until the first onAttach or getContext call creates it, then reused for every later
     * call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix's flag read from the host context. When true, getContext still
     * returns the cached wrapper after the fragment's own context has become null.
     */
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
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A null wrapper means this is the first attach. Otherwise the wrapper must resolve to the
        // activity now attaching, or checkState throws with the message below.
        if((wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity)) {
        }
        else {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if(!this.injected) {
            this.injected = true;
            ((LoanDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectLoanDetailsFragment(((LoanDetailsFragment)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless contextFixed was set, so callers must handle a
        // null context.
        if(super.getContext() == null && !this.contextFixed) {
            return null;
        }

        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper of this fragment, so inflated views get the
        // fragment's component rather than only the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
