/*
 * Adds Hilt injection and a fragment-bound context to a compose fragment. An attach, through
 * either onAttach overload, creates the context wrapper once in ensureContextWrapper and then runs
 * injectIfNecessary. That call injects this object as a PinOperationsSuccessFragment only the
 * first time. getContext hands out the wrapper, and onGetLayoutInflater gives inflated views a
 * separate wrapper built over the inflater.
 */
package com.dorvano.finance.gflogin.ui.security.pin.success;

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

public abstract class Hilt_PinOperationsSuccessFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContext;
    /**
     * Taken from the FragmentGetContextFix setting when the wrapper is made; it decides whether
     * getContext returns null once the base context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Flipped to true before injection starts, so a failing injection is never repeated.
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

        ContextWrapper wrapper = componentContext;
        // Blocks reattaching to another activity, since the kept wrapper would still lead to the
        // first one; a null wrapper, on the first attach, always passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // These casts are unchecked. They hold only when this object is a
            // PinOperationsSuccessFragment whose component implements the entry point; otherwise
            // the cast to the interface throws ClassCastException.
            PinOperationsSuccessFragment_GeneratedInjector injector = ((PinOperationsSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            PinOperationsSuccessFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
