/*
 * Gives LotteryInitFragment, a GFBaseComposeFragment subclass, Hilt field injection at attach
 * time. Both onAttach overloads call ensureContextWrapper and then injectIfNecessary, in that
 * order. getContext and onGetLayoutInflater expose the wrapper afterwards. The public fields carry
 * the wrapper, the context-fix flag and the injected guard between these calls.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init;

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

public abstract class Hilt_LotteryInitFragment extends GFBaseComposeFragment {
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
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, from the first unwrapped context. It decides
            // whether getContext may keep returning the wrapper after detach.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((LotteryInitFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject(UnsafeCasts.<LotteryInitFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: if the fragment was never attached and the flag is false, this gives null; if
        // it was attached once with the flag true, it keeps returning the first wrapper.
        if (super.getContext() == null && !needsContextFix) return null;
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper built around it, so views inflated for this fragment
        // get a context that carries the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
