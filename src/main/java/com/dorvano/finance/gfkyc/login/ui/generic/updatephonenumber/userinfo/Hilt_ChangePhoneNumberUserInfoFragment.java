/*
 * Connects ChangePhoneNumberUserInfoFragment to its dependency graph. On attach it first lets the
 * base class attach, then builds a wrapper around the host context and runs member injection once.
 * getContext and onGetLayoutInflater return wrapped contexts instead of the raw host. Reattaching
 * to a different activity is rejected with an exception.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.userinfo;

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

public abstract class Hilt_ChangePhoneNumberUserInfoFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContext;
    /**
     * Decided together with the wrapper and never recomputed; when true, getContext keeps
     * returning the wrapper even after the host context has become null.
     */
    public boolean contextFixed;
    /**
     * Both onAttach overloads call injectIfNecessary, and this flag keeps the members from being
     * injected more than once per instance.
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
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // When a wrapper already exists, its activity must be the one now passed in; a first
        // attach always passes because the wrapper is still null.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads super.getContext(), so it depends on super.onAttach having run first in both
            // overloads.
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((ChangePhoneNumberUserInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ChangePhoneNumberUserInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, or once detached with contextFixed false, this returns null;
        // otherwise it returns the lazily built wrapper.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context with this fragment, so views inflated from the clone
        // carry the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
