/*
 * Gives the payment success fragment a Hilt component context and injects its fields when it
 * attaches. Both onAttach overloads create the context wrapper and then inject, so the component
 * cast in injectIfNecessary runs after componentContext is set. getContext returns the wrapper
 * rather than the base context, and the inflater is cloned into a wrapper for this fragment.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.success;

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

public abstract class Hilt_PaymentSuccessScreenFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Only ever flips from false to true, so repeated attaches or both onAttach overloads inject
     * at most once.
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
        // If a wrapper already exists, the activity it wraps must equal the attaching one;
        // reattaching to another activity fails this check.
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
            this.injected = true;
            ((PaymentSuccessScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectPaymentSuccessScreenFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without the context fix, a detached fragment reports no context
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Before any attach the flag is still false, so a null base context already returned null;
        // after attach this call just reuses the wrapper.
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is made on each call instead of reusing
        // componentContext, so every cloned inflater is tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
