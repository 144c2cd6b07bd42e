/*
 * Adds dependency injection to the about-us fragment. On the first attach it wraps the host
 * context in a fragment component context, then injects the concrete ProfileAboutUsFragment
 * exactly once through the component reached from the GeneratedComponentManagerHolder cast.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views
 * see that component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus;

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

public abstract class Hilt_ProfileAboutUsFragment extends GFBaseComposeFragment {
    /**
     * Built once, on the first attach or the first getContext call that finds a host, and kept for
     * the fragment's life.
     */
    public ContextWrapper componentContext;
    public boolean contextFixNeeded;
    public boolean injected;
    public Hilt_ProfileAboutUsFragment() {
        super();
        this.injected = false;
    }

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Reattaching to a different activity would keep a wrapper tied to the old one, so this
        // throws IllegalStateException instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When true, getContext keeps returning the wrapper even after super.getContext()
            // becomes null on detach.
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach call skips injection.
            this.injected = true;
            // The component manager holder is provided by the base fragment
            ((ProfileAboutUsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileAboutUsFragment((ProfileAboutUsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null, so unless the flag is set callers get null
        // rather than the old wrapper.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped as well, so views inflated here resolve the fragment
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
