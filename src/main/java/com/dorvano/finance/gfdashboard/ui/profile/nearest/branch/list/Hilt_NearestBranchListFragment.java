/*
 * Wraps the fragment's host context in a Hilt component context and injects the fragment's
 * dependencies when it is attached. Both onAttach overloads build the wrapper through
 * ensureContextWrapper and then call injectIfNecessary, which uses injected178 so injection runs
 * at most once per instance. getContext and onGetLayoutInflater hand out the wrapper rather than
 * the plain host context.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.list;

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

public abstract class Hilt_NearestBranchListFragment extends GFBaseComposeFragment {
    /**
     * Built from the host context on first attach and kept for the rest of the instance's life.
     */
    public ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext still
     * returns the wrapper after super.getContext() has become null.
     */
    public boolean contextFixApplied;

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
        // An existing wrapper is bound to the activity of the first attach, so attaching to a
        // different activity fails here rather than reusing that wrapper.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        // On later attaches the wrapper and the flag keep the values from the first attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        // The flag is set before the injector runs, so calling both onAttach overloads on the same
        // attach injects only once.
        if (!injected178) {
            injected178 = true;
            ((NearestBranchListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectNearestBranchListFragment(
                            (NearestBranchListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null, and null is returned unless contextFixApplied
        // is set.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper around the inflater, so views inflated by this fragment get the
        // fragment component's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Starts false and becomes true on the first call to injectIfNecessary.
     */
    public boolean injected178 = false;
}
