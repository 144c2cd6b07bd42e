/*
 * Prepares the dashboard fragment for dependency injection when it attaches: either onAttach
 * overload builds one wrapped component context and then asks the fragment's component to inject
 * it. The fields carry state between attach, getContext and injection, and injection runs at most
 * once per instance because nothing here resets injected. getContext and onGetLayoutInflater hand
 * out contexts wrapped by FragmentComponentManager, so callers and inflated views see the
 * component-aware context rather than the raw host one.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard;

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

public abstract class Hilt_MainDashboardFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContext;

    public boolean contextFixApplied;

    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only if it comes from the same activity that the existing
        // wrapper was built around; a different activity fails this check with the given message.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    private void initializeComponentContext() {
        // Runs once: later calls, including those from getContext, keep the first wrapper even
        // after the host context changes or goes away.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the answer of isFragmentGetContextFixDisabled for the unwrapped context;
            // getContext reads it to decide whether a detached fragment still returns the old
            // wrapper.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Set before injecting, so a nested call during injectFragment returns at once instead
            // of injecting twice.
            injected = true;
            ((MainDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: hand out no context unless the flag read on attach says otherwise
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on each call rather than reusing
        // componentContext.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
