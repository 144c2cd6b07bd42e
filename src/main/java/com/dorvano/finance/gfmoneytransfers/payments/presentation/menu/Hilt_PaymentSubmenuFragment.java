/*
 * Attaches Hilt field injection to PaymentSubmenuFragment, which extends GFBaseComposeFragment.
 * The attach path builds one ContextWrapper bound to this fragment and injects through the
 * fragment component. getContext returns that wrapper, and onGetLayoutInflater wraps the inflater
 * the same way. componentContext, needsContextFix and injected are the state shared across calls,
 * and this class writes each of them at most once per instance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu;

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

public abstract class Hilt_PaymentSubmenuFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContext;
    public boolean needsContextFix;
    public boolean injected = false;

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
        ContextWrapper wrapper = componentContext;
        // A null componentContext means this is the first attach. Otherwise its activity must be
        // the one now passed in, or IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Skipped when a wrapper already exists, so the second onAttach overload of the same
            // attach reuses it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((PaymentSubmenuFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject(UnsafeCasts.<PaymentSubmenuFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !needsContextFix) return null;
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
