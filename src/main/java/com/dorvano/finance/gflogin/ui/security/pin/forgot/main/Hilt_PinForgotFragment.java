/*
 * Wires Hilt field injection into this fragment's attach step and hands out a context wrapper tied
 * to the fragment. Each onAttach overload builds the wrapper through ensureContextWrapper, then
 * calls injectIfNecessary. The injected flag lets injection run once, however many attach calls
 * arrive. getContext and onGetLayoutInflater then give that wrapper to code that reads the context
 * or inflates views.
 */
package com.dorvano.finance.gflogin.ui.security.pin.forgot.main;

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

public abstract class Hilt_PinForgotFragment extends GFBaseComposeFragment {
    /**
     * Built on the first attach, or on a getContext call that finds none, and then kept; later
     * attaches are checked against the activity it leads to.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Set before the injector runs, so an injection that throws is not retried on a later attach.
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
        // Passes on a first attach, when the wrapper is still null; a later attach from a
        // different activity fails the check with this message.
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
            PinForgotFragment_GeneratedInjector injector = ((PinForgotFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            PinForgotFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        // With no base context this returns null, unless the flag read in ensureContextWrapper
        // turns that off; then the old wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a wrapper built around the inflater that also
        // refers to this fragment, separate from componentContext.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
