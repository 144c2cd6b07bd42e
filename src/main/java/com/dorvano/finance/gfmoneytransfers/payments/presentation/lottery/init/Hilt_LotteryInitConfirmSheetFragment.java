/*
 * Adds Hilt field injection to a GFBaseComposeSheetFragment subclass. Each onAttach overload
 * builds a ContextWrapper bound to this fragment's component and then requests injection.
 * getContext and onGetLayoutInflater return that wrapper, so lookups and inflated views resolve
 * through it. The shared state is the cached wrapper, a flag read once from the first context, and
 * a one-shot injection guard.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseComposeSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LotteryInitConfirmSheetFragment extends GFBaseComposeSheetFragment {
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
        // Fails with IllegalStateException if a wrapper from an earlier attach belongs to a
        // different activity, so a retained fragment is not reattached with a stale wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            // The flag is set before injecting, so when both onAttach overloads run for one
            // attach, the second call does nothing.
            injected = true;
            ((LotteryInitConfirmSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject(UnsafeCasts.<LotteryInitConfirmSheetFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and the flag is false. Otherwise the cached wrapper is
        // returned, even after the base context is gone.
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
