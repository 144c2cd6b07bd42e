/*
 * Injects QRCameraPermissionFragment from Hilt's fragment component when it attaches and gives it
 * a context wrapper bound to itself. Both onAttach overloads build the wrapper through
 * ensureContextWrapper before calling injectIfNecessary. componentContext, disableGetContextFix
 * and injected are each set at most once per instance, and getContext relies on them.
 * onGetLayoutInflater wraps the inflater in the same way.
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

public abstract class Hilt_QRCameraPermissionFragment extends GFBaseComposeFragment {

    /**
     * Stays null until the first attach; once set it is never replaced, and onAttach(Activity)
     * checks its activity against the new host.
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

        // Attaching again to the same activity is accepted, while a different activity with the
        // old wrapper still present fails the check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) ==
            activity, "onAttach called multiple times with different Context! Hilt Fragments" +
            " should not be retained.");

        ensureContextWrapper();

        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Captured only alongside the wrapper, so it keeps the value read at the first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Set before injection, so a second onAttach overload firing for the same attach skips
            // the component call.
            injected = true;
            ((QRCameraPermissionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQRCameraPermissionFragment(((QRCameraPermissionFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null here when the flag is off, the same as the base class;
        // when the flag is on, the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is made around the inflater rather than the host context, and the clone uses
        // it so inflated views resolve through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
