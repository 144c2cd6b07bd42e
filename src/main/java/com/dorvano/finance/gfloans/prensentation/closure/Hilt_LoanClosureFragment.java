/*
 * Injects LoanClosureFragment through its Hilt component when it attaches, and hands out a context
 * wrapper tied to this fragment instead of the raw host context. Both onAttach overloads first
 * build the shared wrapper and then inject. The wrapper is built only while the field is still
 * null, and the Activity overload checks that a repeat attach comes from the same activity.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater around a wrapper,
 * so views and lookups resolve through the fragment's component.
 */
package com.dorvano.finance.gfloans.prensentation.closure;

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

public abstract class Hilt_LoanClosureFragment extends GFBaseComposeFragment {
    /**
     * Built on the first attach, or on the first getContext after the host context exists, and
     * then reused. A non-null value means initialisation has already run.
     */
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _initHiltInternal();
        injectIfNecessary();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity would keep a wrapper bound to the old
        // one, so this throws IllegalStateException instead.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        _initHiltInternal();
        injectIfNecessary();
    }

    private void _initHiltInternal() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((LoanClosureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectFragment((LoanClosureFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // No context before attach unless the getContext fix is disabled.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        _initHiltInternal();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater itself, not just the context, lets views inflated through it reach
        // the fragment-scoped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
