/*
 * Base class for the add-address success page fragment that attaches it to Hilt's fragment
 * component. Each onAttach overload builds a ContextWrapper bound to this fragment if none exists,
 * and then requests field injection. That order lets injection find the wrapper already in place.
 * Afterwards getContext and onGetLayoutInflater hand out the wrapper instead of the raw host
 * context.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.success;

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

public abstract class Hilt_MissingPartsAddAddressSuccessPageFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContext;

    public boolean contextFixNeeded;

    /**
     * Becomes true on the first injectIfNecessary call and is never reset, which limits injection
     * to once per instance.
     */
    public boolean injected149;

    public Hilt_MissingPartsAddAddressSuccessPageFragment() {
        this.injected149 = false;
    }

    @CallSuper
    @Override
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
        ContextWrapper contextWrapper = componentContext;
        // A second attach must reach the same activity as the first. A stored wrapper that
        // resolves to another activity fails checkState with an exception.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    /**
     * The null check keeps the first wrapper across repeated attaches. contextFixNeeded is read
     * only here, when the wrapper is created.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        // Setting the flag before injecting means a repeated attach, through either overload,
        // never injects the fields twice.
        if (!injected149) {
            injected149 = true;
            ((MissingPartsAddAddressSuccessPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(
                    (MissingPartsAddAddressSuccessPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless contextFixNeeded is true. In that case it
        // keeps returning the wrapper that was cached while the fragment was attached.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a fragment-bound context and clones it, so inflated views resolve
        // through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
