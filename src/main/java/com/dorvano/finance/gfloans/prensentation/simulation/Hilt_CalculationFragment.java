/*
 * Base fragment class that connects a calculation fragment to its Hilt fragment component. Either
 * onAttach overload creates a context wrapper bound to that component, then injects the fragment's
 * members. Wrapper creation and injection each happen once, guarded by the shared fields
 * componentContext and injected. The getContext and onGetLayoutInflater overrides then return
 * contexts tied to the component rather than the bare host.
 */
package com.dorvano.finance.gfloans.prensentation.simulation;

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

public abstract class Hilt_CalculationFragment extends GFBaseComposeFragment {

    /**
     * Stays null until ensureContextWrapper first runs, then is kept for the fragment's lifetime,
     * which is why a reattach to another activity is refused.
     */
    public ContextWrapper componentContext;

    /**
     * Captured once alongside the wrapper; getContext checks it only when the host context is
     * null.
     */
    public boolean getContextFixDisabled;

    public boolean injected;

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
        android.content.ContextWrapper wrapper = componentContext;
        // Fails fast if the fragment is attached again to a different activity, since the cached
        // wrapper would still refer to the earlier one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Flipped before injecting, so a second onAttach or direct call does no further
            // injection.
            injected = true;
            ((com.dorvano.finance.gfloans.prensentation.simulation.CalculationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCalculationFragment(UnsafeCasts.unsafeCast(this));
        }
    }



    @Override
    public Context getContext() {
        // Detached fragments report a null context, matching a plain fragment, unless
        // getContextFixDisabled was recorded true, in which case the wrapper is returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views resolve their context through this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
