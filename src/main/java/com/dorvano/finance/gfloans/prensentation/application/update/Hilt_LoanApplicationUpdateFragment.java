/*
 * Acts as the abstract base for the loan application update fragment. Each onAttach overload
 * builds a fragment-bound ContextWrapper once, then requests field injection through the injector
 * obtained from the component holder. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups made through them go through this fragment. The componentContext,
 * getContextFixed and injected fields keep their values across calls.
 */
package com.dorvano.finance.gfloans.prensentation.application.update;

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

public abstract class Hilt_LoanApplicationUpdateFragment extends GFBaseComposeFragment {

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

        // The fragment must not be re-attached to a different activity
        ContextWrapper wrapper = componentContext;
        // A second attach to a different activity throws here. ensureContextWrapper builds a
        // wrapper only while the field is null, so without this check the fragment would keep the
        // earlier activity's wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");


        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }

    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the injector runs, so a re-entrant call during injection does
            // nothing.
            injected = true;
            ((LoanApplicationUpdateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectFragment((LoanApplicationUpdateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only while the base fragment has no context and getContextFixed is false;
        // otherwise it builds the wrapper if it is missing and returns it.
        if (super.getContext() == null && !getContextFixed) {
            return null;
        }
        ensureContextWrapper();

        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around it, so views it inflates see this fragment's
        // context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public ContextWrapper componentContext;
    public boolean getContextFixed;
}
