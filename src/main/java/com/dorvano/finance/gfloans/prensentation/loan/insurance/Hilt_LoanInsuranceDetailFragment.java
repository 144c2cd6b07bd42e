/*
 * Wraps the insurance detail fragment's host context and injects its members when it attaches.
 * Each onAttach overload creates the wrapper if needed, then calls injectIfNecessary, whose flag
 * limits injection to one run per instance. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so later lookups go through this fragment's component. Because the wrapper is kept,
 * the Activity overload rejects a later attach to another activity.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance;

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

public abstract class Hilt_LoanInsuranceDetailFragment extends GFBaseComposeFragment {
    /**
     * Created lazily by ensureContextWrapper and kept for the fragment's lifetime. Until the first
     * attach or getContext call it is null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * the fragment's own context is null.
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
        // The check passes on the first attach, when the wrapper is still null, or when the
        // wrapper resolves to this same activity. Any other activity makes checkState throw.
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
            // Set before injecting, so reentrant or repeated calls from either onAttach overload
            // do nothing.
            this.injected = true;
            ((LoanInsuranceDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectLoanInsuranceDetailFragment(((LoanInsuranceDetailFragment)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached unless contextFixed is true.
        if(super.getContext() == null && !this.contextFixed) {
            return null;
        }

        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a fragment-aware wrapper, so views inflated here get the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
