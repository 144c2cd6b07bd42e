/*
 * Gives the unregistered SMS OTP fragment its Hilt dependencies at attach time. Each onAttach
 * overload sets up componentContext, a wrapper around the host context bound to this fragment,
 * then calls injectIfNecessary. That method gets the fragment component from
 * GeneratedComponentManagerHolder and injects through the
 * UnRegisteredSmsOtpFragment_GeneratedInjector entry point. getContext and onGetLayoutInflater
 * expose wrappers bound to this fragment, so lookups and inflated views resolve against its
 * component.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.otp;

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

public abstract class Hilt_UnRegisteredSmsOtpFragment extends GFBaseComposeFragment {
    /**
     * Flipped to true ahead of the injector call and never cleared, so members are injected once
     * per instance whatever the number of attaches.
     */
    public boolean injected319 = false;
    /**
     * Taken from the host context together with the wrapper. If true, getContext returns
     * componentContext even when super.getContext() has become null.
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
        // Another attach is accepted only when the existing wrapper resolves to the same activity;
        // a different activity makes this check throw.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }
    /**
     * Runs its body only while componentContext is null, so the first host context seen is the one
     * kept.
     */
    private void ensureContextWrapper(){if (componentContext == null) { componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    @Override public void injectIfNecessary() { 
    if (!injected319) { 
    injected319 = true; 
    ((UnRegisteredSmsOtpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUnRegisteredSmsOtpFragment(UnsafeCasts.unsafeCast(this)); 
    } 
    }
    @Override public Context getContext() { if (super.getContext() == null && !disableGetContextFix) { return null; } ensureContextWrapper(); return componentContext; }
    /**
     * The parent inflater is cloned with a wrapper bound to this fragment, so inflated views get
     * that context.
     */
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState); return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this)); }
}
