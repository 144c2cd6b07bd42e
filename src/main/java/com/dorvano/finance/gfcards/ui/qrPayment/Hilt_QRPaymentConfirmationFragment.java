/*
 * Provides QRPaymentConfirmationFragment with Hilt injection from the fragment component and with
 * a context wrapper bound to the fragment. Both onAttach overloads call ensureContextWrapper first
 * and injectIfNecessary second. componentContext, disableGetContextFix and injected are each set
 * at most once per instance, and getContext reads them. onGetLayoutInflater applies the same
 * wrapping to inflated views.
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

public abstract class Hilt_QRPaymentConfirmationFragment extends GFBaseComposeFragment {

    /**
     * Null until the first attach, then kept; onAttach(Activity) checks that its activity matches
     * the new host.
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

        // The check passes for a reattach to the same activity and fails when the host activity
        // differs from the one behind the kept wrapper.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) ==
            activity, "onAttach called multiple times with different Context! Hilt Fragments" +
            " should not be retained.");

        ensureContextWrapper();

        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Only read when the wrapper is built, so it keeps the value from the first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Set before the component call, so a repeated call from the second onAttach overload
            // returns without injecting.
            injected = true;

            ( (QRPaymentConfirmationFragment_GeneratedInjector) ( (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this) ).generatedComponent() ).inject(( (QRPaymentConfirmationFragment) UnsafeCasts.unsafeCast(this) ));
        }
    }

    @Override
    public Context getContext() {
        // When detached with the flag off, null is returned as the base fragment would; with the
        // flag on, the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a wrapper around the inflater itself, so inflated views resolve through
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
