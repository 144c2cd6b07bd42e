/*
 * Attaches Hilt field injection to the lifecycle of KmhDetailFragment, which is expected to extend
 * this class. Both onAttach overloads build a single component-aware context wrapper and then
 * request injection, which runs at most once. getContext and onGetLayoutInflater return that
 * wrapper or a clone around it instead of the raw host context. This keeps lookups and inflated
 * views tied to the fragment's Hilt component for as long as the fragment lives.
 */
package com.dorvano.finance.gfkmh.ui.detail;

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

public abstract class Hilt_KmhDetailFragment extends GFBaseComposeFragment {

    /**
     * componentContext is created on first attach and is never cleared here. needsContextFix
     * controls what getContext returns after detach. injected248 ensures injection happens only
     * once.
     */
    public ContextWrapper componentContext;
    public boolean needsContextFix;
    public boolean injected248 = false;

    @Override
    @CallSuper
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
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, it belongs to the first host activity. Attaching to a
        // different activity would leave a stale component in use, so the check throws instead.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // The wrapper is built from super.getContext to avoid re-entering the overridden
            // getContext while componentContext is still null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        // The flag is set before injecting. When both onAttach overloads run for the same attach,
        // the second call therefore does nothing. The cast requires this object to be a
        // KmhDetailFragment.
        if (!injected248) {
            injected248 = true;
            ((KmhDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectKmhDetailFragment(
                    (KmhDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext is null. The method then returns null, unless
        // needsContextFix is true, in which case it returns the wrapper built earlier.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component wrapper so that views inflated here can reach
        // the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
