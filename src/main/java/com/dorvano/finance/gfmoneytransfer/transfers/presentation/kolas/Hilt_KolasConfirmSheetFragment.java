/*
 * Gives the Kolas confirm bottom sheet, a Compose sheet fragment, Hilt field injection and a
 * component-aware context. Either onAttach overload builds the wrapper once and then injects once.
 * getContext and the inflater then return that wrapped context. Both steps do nothing after the
 * first run, so a repeated attach with the same activity does no extra work.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas;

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

public abstract class Hilt_KolasConfirmSheetFragment extends GFBaseComposeSheetFragment {
    /**
     * Built lazily by ensureContextWrapper and never cleared in this class, so every getContext
     * call after the first attach returns the same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with the wrapper; decides whether getContext still returns the wrapper
     * once the host context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Once true, the generated injector is never called again for this instance.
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
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because the wrapper is still null. After that,
        // FragmentComponentManager.findActivity of the stored wrapper must be the same activity reference, or
        // the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    /**
     * The null check makes the wrapper and the flag a pair fixed at first creation; later host
     * contexts do not replace them.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // Marked before injecting, so a failed injection is not attempted again on a later
            // attach.
            this.injected = true;
            ((KolasConfirmSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectKolasConfirmSheetFragment((KolasConfirmSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // If the host context is null and the flag is false, the method returns null without
        // building a wrapper; otherwise it makes sure one exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clone so inflation uses the context from FragmentComponentManager.createContextWrapper, leaving the
        // original inflater unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
