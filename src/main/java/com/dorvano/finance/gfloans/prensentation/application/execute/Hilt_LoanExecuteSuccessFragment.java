/*
 * Connects a LoanExecuteSuccessFragment to Hilt's fragment component. Attaching builds a
 * component-aware ContextWrapper around the host context, then injects fields once through
 * LoanExecuteSuccessFragment_GeneratedInjector. getContext and onGetLayoutInflater later return
 * that wrapper so lookups go through the fragment's component. Each onAttach overload runs
 * ensureContextWrapper before injectIfNecessary.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute;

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

public abstract class Hilt_LoanExecuteSuccessFragment extends GFBaseComposeFragment {
    /**
     * Stays null until ensureContextWrapper first runs; afterwards it shows that the fragment was
     * attached before.
     */
    public ContextWrapper componentContext;

    public boolean needsContextFix;

    /**
     * Flipped before injecting, so repeated onAttach calls never inject twice.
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
        ContextWrapper contextWrapper = componentContext;
        // A second attach must come from the same activity the stored wrapper points to; otherwise
        // checkState fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // The following line needs this object to be at run time a
            // GeneratedComponentManagerHolder and a LoanExecuteSuccessFragment, or a cast throws
            // ClassCastException.
            injected = true;
            ((LoanExecuteSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((LoanExecuteSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a host context this yields null, unless the flag stored in ensureContextWrapper
        // is true, in which case the old wrapper is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views a context that reaches this fragment's
        // component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
