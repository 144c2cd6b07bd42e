package com.dorvano.finance.gfcards.ui.masterpass;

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

public abstract class Hilt_CardsMasterPassFragment extends GFBaseComposeFragment
{
    public ContextWrapper componentContext;
    public boolean contextFixEnabled;
    public boolean injected;

    public Hilt_CardsMasterPassFragment() {
        this.injected = false;
    }

    @CallSuper
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The context wrapper is made before injection; a later attach finds it already set.
        this.injectIfNecessary();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean attachedToSameActivity = true;
        // A wrapper left from an earlier attach must belong to this same activity. A different
        // activity means the fragment instance outlived its first host.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            attachedToSameActivity = false;
        }
        // The result of the comparison and its message go to Preconditions.checkState.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Built only once, from the first attached context. contextFixEnabled is computed at
            // the same moment and never re-read.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((CardsMasterPassFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCardsMasterPassFragment((CardsMasterPassFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach without contextFixEnabled, this returns null. With it
        // enabled, the cached wrapper is returned even once detached.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper bound to this fragment, so views it inflates see
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
