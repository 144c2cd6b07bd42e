/*
 * Acts as the abstract base for the payment detail fragment. Both onAttach overloads create a
 * fragment-bound ContextWrapper on first need, then request field injection through the
 * PaymentDetailFragment injector taken from the component holder. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups made through them go through this
 * fragment. The componentContext, getContextFixed and injected fields keep their values across
 * calls.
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

public abstract class Hilt_PaymentDetailFragment extends GFBaseComposeFragment {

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
        // Throws when the fragment is attached again to another activity. ensureContextWrapper
        // only builds a wrapper while the field is null, so it would otherwise keep the earlier
        // activity's wrapper.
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
            // Marked before the injector runs, so a nested call during injection returns without
            // injecting twice.
            injected = true;
            ((PaymentDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectFragment((PaymentDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null is returned only when the base fragment has no context and getContextFixed is
        // false; in every other case the wrapper is built if missing and then returned.
        if (super.getContext() == null && !getContextFixed) {
            return null;
        }
        ensureContextWrapper();

        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself and clones it, so views it inflates get this fragment's
        // context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public ContextWrapper componentContext;
    public boolean getContextFixed;
}
