/*
 * Base fragment for the address info screen that builds a component-aware context and injects
 * dependencies at most once. Both onAttach overloads create the context wrapper before calling
 * injectIfNecessary. getContext and onGetLayoutInflater hand out contexts routed through the
 * fragment's component. componentContext, disableGetContextFix and injected are the state these
 * calls share.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo;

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

public abstract class Hilt_GFAddressInfoFragment extends GFBaseComposeFragment {
    /**
     * Read from the context on the first wrap, then used by getContext to decide whether to return
     * null before attach.
     */
    public boolean disableGetContextFix;

    public ContextWrapper componentContext;

    // Wraps the context once so that lookups go through the fragment's component.
    private void ensureContextWrapper() {
        // The body runs only while componentContext is null, so the wrapper and the flag are
        // computed on the first attach and kept afterwards.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
        // True when nothing has been wrapped yet, or when the wrapped context resolves to this
        // same activity. Attaching to a different activity fails the check with the message below.
        boolean error = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(
                error,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void injectIfNecessary() {
        // The flag guards against a second inject when both onAttach overloads run for one attach.
        if (!injected) {
            injected = true;
            ((GFAddressInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<GFAddressInfoFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag not set, null is returned, matching a detached
        // fragment. Otherwise the cached wrapper is returned, built on demand if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper, so views inflated through it resolve against the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected = false;
}
