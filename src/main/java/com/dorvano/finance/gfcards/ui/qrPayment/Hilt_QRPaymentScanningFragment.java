/*
 * Injects QRPaymentScanningFragment through Hilt's fragment component on attach and exposes a
 * context wrapper bound to the fragment. Each onAttach overload runs ensureContextWrapper before
 * injectIfNecessary. componentContext, disableGetContextFix and injected are each assigned at most
 * once per instance, and getContext depends on them. onGetLayoutInflater wraps the inflater the
 * same way.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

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

public abstract class Hilt_QRPaymentScanningFragment extends GFBaseComposeFragment {

    /**
     * Null until the first attach; after that it is kept, and onAttach(Activity) compares its
     * activity with the host.
     */
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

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

        // The same activity may attach again; a different one fails this check while the old
        // wrapper remains.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) ==
            activity, "onAttach called multiple times with different Context! Hilt Fragments" +
            " should not be retained.");

        ensureContextWrapper();

        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Assigned only together with the wrapper, so it keeps the first attach's value.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Set first, so a second call from the other onAttach overload skips injection.
            injected = true;
            ((QRPaymentScanningFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((QRPaymentScanningFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // When detached with the flag off, this returns null like the base class; when the flag is
        // on, the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's wrapper is built around the inflater, so inflated views resolve through this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
