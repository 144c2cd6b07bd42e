/*
 * Injects LoanExecuteClosureFragment once it attaches and routes its context and layout inflater
 * through wrappers bound to this fragment. Attaching builds the context wrapper once, reads the
 * getContext fix flag at the same moment, and then runs injection guarded by the injected flag.
 * The Activity overload of onAttach rejects a second attach to a different activity. Afterwards
 * getContext serves the stored wrapper, and onGetLayoutInflater supplies an inflater cloned around
 * a fresh wrapper.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute;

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

public abstract class Hilt_LoanExecuteClosureFragment extends GFBaseComposeFragment {
    /**
     * Stays null until the first attach or the first getContext with a live host context, and is
     * never rebuilt after that. Its non-null state is what makes _initHiltInternal run only once.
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
        // Passes on a first attach, where the wrapper is still null, or when the wrapper's
        // activity is this same activity. Any other case throws IllegalStateException.
        Preconditions.checkState(contextWrapper
                        == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        _initHiltInternal();
        injectIfNecessary();
    }

    private void _initHiltInternal() {
        if (contextWrapper
                == null
                ) {
            contextWrapper
                    = FragmentComponentManager
                    .createContextWrapper(super.getContext(), this);
            // Read once together with the wrapper. When the flag is true, getContext keeps
            // returning the stored wrapper even after super.getContext() has become null.
            getContextFixDisabled
                    = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((LoanExecuteClosureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectFragment((LoanExecuteClosureFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // No context before attach unless the getContext fix is disabled.
        if (super
                .getContext() == null && !getContextFixDisabled) {
            return null;
        }
        _initHiltInternal();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper built around the inflater, so anything inflated here
        // resolves through the fragment's component.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
