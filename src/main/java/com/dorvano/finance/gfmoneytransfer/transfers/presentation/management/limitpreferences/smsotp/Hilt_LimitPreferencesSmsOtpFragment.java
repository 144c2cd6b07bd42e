/*
 * Abstract base for LimitPreferencesSmsOtpFragment that injects its fields when attached and
 * supplies a context and layout inflater wrapped by FragmentComponentManager. Each onAttach
 * overload creates the context wrapper before injecting. getContext and onGetLayoutInflater return
 * existing or new wrappers. The injected flag keeps injection to a single pass per instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp;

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

public abstract class Hilt_LimitPreferencesSmsOtpFragment extends GFBaseComposeFragment {

    /**
     * Built on first need and never reset in this class, so repeated getContext calls see one
     * wrapper object.
     */
    public ContextWrapper componentContext;
    /**
     * Holds what isFragmentGetContextFixDisabled returned. getContext checks it when the base
     * context is null.
     */
    public boolean contextFixApplied;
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
        ContextWrapper wrapper = componentContext;
        // If a wrapper exists from an earlier attach, it must point to the same activity.
        // Otherwise checkState throws, which blocks attaching this instance to a different
        // activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {

        if (componentContext == null) {
            // Calls super.getContext() since this class's getContext calls back into this method,
            // and using it here would loop forever.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {

        if (!injected) {
            // The flag is set first so a nested call made while injecting returns at once.
            injected = true;
            ((LimitPreferencesSmsOtpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((LimitPreferencesSmsOtpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {

        // A detached fragment returns null only while the flag is false. Otherwise the stored
        // wrapper is returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on every call, apart from componentContext, and the cloned
        // inflater gives inflated views the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
