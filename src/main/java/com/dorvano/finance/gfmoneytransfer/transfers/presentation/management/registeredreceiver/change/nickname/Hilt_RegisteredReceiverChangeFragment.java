/*
 * Hooks the fragment into the Hilt fragment component and injects it once, during attach. Both
 * onAttach overloads create a cached wrapper over the host context and then call
 * injectIfNecessary. That method fetches RegisteredReceiverChangeFragment_GeneratedInjector from
 * the component and passes it this instance. getContext and onGetLayoutInflater then hand out
 * context wrappers that carry the component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname;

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

public abstract class Hilt_RegisteredReceiverChangeFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContextWrapper;

    public boolean contextFixApplied;
    /**
     * This flips to true before injection, so the second onAttach overload or a repeat attach
     * leaves the fragment injected only once.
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
        // A retained fragment re-attached to a different activity fails here, because the cached
        // wrapper still refers to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext uses this flag to choose between null and the cached wrapper when the
            // host context is absent.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((RegisteredReceiverChangeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((RegisteredReceiverChangeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public Context getContext() {
        // super.getContext() is null outside attach. With the flag false, callers get null rather
        // than the wrapper kept from the earlier attach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made per call, so inflated views see a context bound to the
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
