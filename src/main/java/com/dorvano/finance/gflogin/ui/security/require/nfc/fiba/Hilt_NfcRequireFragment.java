/*
 * Adds Hilt injection and a fragment-bound context to a BaseRequireFragment. Both onAttach
 * overloads call ensureContext, which builds the context wrapper once, and then call inject.
 * Because of the injected flag, inject injects this object as an NfcRequireFragment only on its
 * first run. getContext returns the kept wrapper, or null once the base context is gone, unless
 * disableGetContextFix is set.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.fiba;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gflogin.ui.security.require.base.BaseRequireFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NfcRequireFragment extends BaseRequireFragment {
    /**
     * Kept for the fragment's whole life, so the check in onAttach(Activity) can compare its
     * activity with the new one.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // A second attach to a different activity fails here with the message; the same activity,
        // or a first attach, passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set ahead of the injector call, so a throw is not retried on the next attach.
            injected = true;
            NfcRequireFragment_GeneratedInjector injector = ((NfcRequireFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            NfcRequireFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the inflater and this fragment, not componentContext, so
        // inflated views get their own wrapper.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
