/*
 * Gives the unregistered-login fragment its Hilt dependencies when it is attached. Both onAttach
 * overloads first build componentContext, a wrapper around the host context bound to this
 * fragment. They then call injectIfNecessary, which gets the fragment component through
 * GeneratedComponentManagerHolder and passes this object to the
 * UnRegisteredLoginFragment_GeneratedInjector entry point. getContext and onGetLayoutInflater hand
 * out wrappers bound to this fragment, so code reading the context or inflating views sees the
 * fragment's component.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.main;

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

public abstract class Hilt_UnRegisteredLoginFragment extends GFBaseComposeFragment {
    /**
     * Set to true before the injector runs and never reset, so a second attach, or a nested call
     * during injection, skips injecting again.
     */
    public boolean injected318 = false;
    /**
     * Read from the host context when the wrapper is first built. When true, getContext skips its
     * null check and returns componentContext even after super.getContext() is null.
     */
    public boolean disableGetContextFix;
    public ContextWrapper componentContext;
    @CallSuper @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }
    @CallSuper @Override @MainThread public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if the activity found from the existing wrapper is this same
        // activity, so a fragment carried over to a new activity fails here instead of keeping the
        // old wrapper.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }
    /**
     * Builds the wrapper once, while componentContext is null, so later attaches keep the first
     * host context.
     */
    private void ensureContextWrapper(){if (componentContext == null) { componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    @Override public void injectIfNecessary() { 
    if (!injected318) { 
    injected318 = true; 
    ((UnRegisteredLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUnRegisteredLoginFragment(UnsafeCasts.unsafeCast(this)); 
    } 
    }
    @Override public Context getContext() { if (super.getContext() == null && !disableGetContextFix) { return null; } ensureContextWrapper(); return componentContext; }
    /**
     * Clones the parent inflater with a wrapper bound to this fragment, so inflated views get that
     * context.
     */
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState); return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this)); }
}
