/*
 * Gives the registered-bill nickname fragment a Hilt component context and injects its fields when
 * it attaches. Each onAttach overload builds the context wrapper before injecting, so the
 * component lookup in injectIfNecessary finds componentContext already set. getContext hands out
 * that wrapper instead of the base context, and onGetLayoutInflater points the inflater at a
 * wrapper for this fragment.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname;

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

public abstract class Hilt_RegisteredBillNicknameFragment extends GFBaseComposeFragment {
    /**
     * Created on the first attach around the base fragment's context and then reused; the null
     * check in ensureContextWrapper stops later calls from replacing it.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Never reset, so injection runs at most once per instance even when both onAttach overloads
     * run.
     */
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
        final ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to the activity now attaching; a
        // retained instance moved to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before the injector call, so a throw during injection is not retried
            // on a later attach.
            this.injected = true;
            ((RegisteredBillNicknameFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectRegisteredBillNicknameFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without the context fix, a detached fragment reports no context
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
