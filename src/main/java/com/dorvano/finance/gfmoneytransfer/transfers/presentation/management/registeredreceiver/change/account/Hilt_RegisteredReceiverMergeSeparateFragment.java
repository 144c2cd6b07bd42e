/*
 * Attaches the fragment to the Hilt fragment component and injects it once, on first attach. Each
 * onAttach overload builds a cached context wrapper from the host context and then calls
 * injectIfNecessary. That method gets the
 * RegisteredReceiverMergeSeparateFragment_GeneratedInjector entry point from the component and
 * injects this instance. Afterwards, getContext and onGetLayoutInflater return contexts that carry
 * the component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account;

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

public abstract class Hilt_RegisteredReceiverMergeSeparateFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContextWrapper;

    public boolean contextFixApplied;
    /**
     * This is set before injection runs, so a second onAttach overload or a later attach does not
     * inject twice.
     */
    public boolean injected = false;

    @CallSuper
    @Override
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
        ContextWrapper wrapper = componentContextWrapper;
        // The cached wrapper still points at the first activity. So attaching again to a different
        // activity fails here with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext reads this flag to decide whether to return null once the host context is
            // gone.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((RegisteredReceiverMergeSeparateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((RegisteredReceiverMergeSeparateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public Context getContext() {
        // Before attach or after detach, super.getContext() is null. If the flag is also false,
        // this returns null instead of the cached wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater, so views inflated here receive a
        // context that carries the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
