/*
 * Gives the fragment a context that wraps its host, and fills its injected fields once, when it is
 * first attached. Both onAttach overloads let the base class attach first, then create the wrapper
 * if needed, then call injectIfNecessary. Because of that order, super.getContext() already holds
 * the host context when the wrapper is built. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views resolve through this fragment's component rather than
 * the bare host.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.success;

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

public abstract class Hilt_MissingPartsIdentityCardCaptureSuccessFragment extends GFBaseComposeFragment {

    /**
     * Built once by ensureContextWrapper and reused. No code here clears it, so a later onAttach
     * can compare its Activity against the one seen on the first attach.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the host context. When true,
     * getContext keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextFixApplied;
    /**
     * Latch that makes injectIfNecessary a no-op after the first call, so repeated attaches inject
     * only once.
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
        ContextWrapper contextWrapper = componentContextWrapper;
        // Passes on the first attach, when there is no wrapper yet. It also passes on a re-attach
        // to the same Activity, but throws if the fragment comes back attached to a different
        // Activity, because the existing wrapper still points at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            // Only reached after super.onAttach, so the wrapped base context is the host that was
            // just attached.
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the injector runs, so a nested call made during injection
            // does not inject a second time.
            injected = true;
            ((MissingPartsIdentityCardCaptureSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((MissingPartsIdentityCardCaptureSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag is true; otherwise it makes sure a wrapper
        // exists and returns it.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses a context wrapping the inflater's own context, so views it inflates see
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
