/*
 * Base class for the Kolas transfer process fragment. It wraps the host context so the fragment's
 * dependency component can be reached, and it injects the fragment once it is attached. Both
 * onAttach overloads call ensureContextWrapper before injectIfNecessary, because injection reaches
 * the component through this object. getContext and the layout inflater hand out wrapped contexts.
 * The injected flag stops a repeated attach from injecting a second time.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KolasProcessFragment<R extends TransferInitModel, T extends TransferProcessViewModel<R>> extends TransferProcessFragment<R, T> {
    /**
     * Created lazily from the base context and reused for the rest of the fragment's life;
     * getContext returns this wrapper in place of the raw context.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when it is true, getContext keeps
     * returning the cached wrapper even after the base context is gone.
     */
    public boolean contextFixApplied;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if a wrapper already exists whose activity differs from the one now attaching, as
        // happens when a retained fragment is reattached to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Set before the inject call, so a later attach through either overload skips
            // injection.
            injected = true;
            ((KolasProcessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((KolasProcessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the flag above is false; otherwise
        // it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper so views inflated for this fragment see the wrapped
        // context instead of the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
