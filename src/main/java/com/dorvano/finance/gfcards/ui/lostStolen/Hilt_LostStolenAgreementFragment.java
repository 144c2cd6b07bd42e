/*
 * Hooks Hilt field injection into the attach step of the lost/stolen agreement fragment, a
 * compose-based base fragment. Each onAttach builds the component-aware ContextWrapper once and
 * then injects once. The Activity overload first checks that any earlier wrapper points to the
 * same activity. getContext and onGetLayoutInflater return wrapped contexts, so lookups and
 * inflated views reach this fragment's component.
 */
package com.dorvano.finance.gfcards.ui.lostStolen;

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

public abstract class Hilt_LostStolenAgreementFragment extends GFBaseComposeFragment {
    /**
     * Null until the first ensureContextWrapper; later non-null, which marks a repeat attach.
     */
    public ContextWrapper componentContext;
    /**
     * Records whether getContext may keep returning the wrapper after the host context is gone.
     */
    public boolean contextFixApplied;
    /**
     * Keeps injection to one run, even though both onAttach overloads call injectIfNecessary.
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
        ContextWrapper contextWrapper = this.componentContext;
        // On a repeat attach the stored wrapper must resolve to the same activity, otherwise this
        // throws; the injected fields are tied to the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // Flag flipped before the inject call, so a nested call during injection returns
            // without injecting again.
            this.injected = true;
            ((LostStolenAgreementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LostStolenAgreementFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and the fix flag is false; in every other case the
        // wrapper is ensured and returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper around itself, so inflated views can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
