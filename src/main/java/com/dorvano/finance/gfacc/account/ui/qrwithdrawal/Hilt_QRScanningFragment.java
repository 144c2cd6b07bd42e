/*
 * Base class for QRScanningFragment that hooks it into Hilt's fragment component. On either
 * onAttach overload, ensureContextWrapper first creates a component-aware wrapper of the host
 * context, and then injectIfNecessary performs field injection. Both steps happen once per
 * instance, guarded by componentContext being null and by the injected flag. The same wrapper is
 * returned from getContext, and a fresh wrapper backs the inflater returned by
 * onGetLayoutInflater.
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

public abstract class Hilt_QRScanningFragment extends GFBaseComposeFragment {
    /**
     * Stays null before the first attach. Once set it is never replaced, so the fragment stays
     * bound to its first host.
     */
    public ContextWrapper componentContext;

    /**
     * Taken from the host context when the wrapper is first made. It decides whether getContext
     * still returns the wrapper once the host context is gone.
     */
    public boolean disableGetContextFix;

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        // Calling super first gives ensureContextWrapper a non-null super.getContext() to wrap.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws if the fragment already has a wrapper whose activity differs from the one now
        // attaching. A first attach, or reattaching to the same activity, passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Only the first call creates the wrapper. getContext may trigger this call before
            // onAttach does.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Stops a second attach from injecting the same fields again.
     */
    public boolean injected = false;

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // The flag flips before injection runs, so a failing injection is not attempted again
            // on a later attach.
            injected = true;
            ((QRScanningFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQRScanningFragment(((QRScanningFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, return null unless the getContext fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With the host context present, this lazily builds the wrapper if needed. With the host
        // gone but the flag true, the wrapper already exists and is reused.
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater originalLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation then goes through a wrapper that knows this fragment. A new wrapper is made
        // per call rather than reusing componentContext.
        return originalLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalLayoutInflater, this));
    }
}
