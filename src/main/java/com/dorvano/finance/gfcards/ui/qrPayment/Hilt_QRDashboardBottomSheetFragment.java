/*
 * Gives QRDashboardBottomSheetFragment, a compose bottom sheet, Hilt injection from the fragment
 * component plus a context wrapper bound to the fragment. Each onAttach overload runs
 * ensureContextWrapper and then injectIfNecessary. The three fields componentContext,
 * disableGetContextFix and injected are each set at most once per instance and are read back by
 * getContext. onGetLayoutInflater wraps inflation with the same kind of wrapper.
 */
package com.dorvano.finance.gfcards.ui.qrPayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseComposeSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QRDashboardBottomSheetFragment extends GFBaseComposeSheetFragment {

    /**
     * Null before the first attach and kept afterwards; the state check in onAttach(Activity)
     * compares its activity with the incoming host.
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

        // Reattaching to the same activity passes, while a different activity fails this check
        // because the wrapper still points at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) ==
            activity, "onAttach called multiple times with different Context! Hilt Fragments" +
            " should not be retained.");

        ensureContextWrapper();

        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Set only when the wrapper is first created, so it cannot change later in the sheet's
            // lifetime.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Flag set first, so when both onAttach overloads run on one attach, only the first
            // one injects.
            injected = true;
            ((QRDashboardBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQRDashboardBottomSheetFragment(((QRDashboardBottomSheetFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // With the fragment detached and the flag off, this returns null like the base sheet; with
        // the flag on, the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater, and the clone carries it so views inflated for
        // the sheet resolve through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
