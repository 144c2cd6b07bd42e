/*
 * Base class for QRWithdrawalFragment that ties it to Hilt's fragment component. Both onAttach
 * overloads call ensureContextWrapper and then injectIfNecessary, in that order. The first builds
 * the component wrapper of the host context and the second fills injected fields, and each acts
 * only once per instance. getContext serves that same wrapper, and onGetLayoutInflater clones the
 * inflater around a new wrapper so that inflated views resolve through this fragment as well.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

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

public abstract class Hilt_QRWithdrawalFragment extends GFBaseComposeFragment {
    /**
     * Built on first attach, or by an earlier getContext call while the host context is set. It is
     * never reassigned afterwards.
     */
    public ContextWrapper componentContext;

    /**
     * Captured from the host context together with the wrapper. If true, getContext keeps
     * returning the wrapper after the host context becomes null.
     */
    public boolean disableGetContextFix;

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        // The superclass attach must complete before super.getContext() is wrapped in the next
        // step.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Guards against the fragment being attached to two different activities. The check is
        // skipped while no wrapper exists, and otherwise the wrapper's activity must equal the
        // argument.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Guarded by the null check, so the wrapper and the flag are computed together exactly
            // once.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Shared by both attach paths so injection happens a single time per instance.
     */
    public boolean injected = false;

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Flag first, then injection. An exception from the injector therefore leaves the flag
            // true and prevents a retry.
            injected = true;
            ((QRWithdrawalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQRWithdrawalFragment(((QRWithdrawalFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, return null unless the getContext fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Creates the wrapper on demand if getContext is called with a host context before
        // onAttach has built it.
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater originalLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper made on this call, distinct from componentContext.
        return originalLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalLayoutInflater, this));
    }
}
