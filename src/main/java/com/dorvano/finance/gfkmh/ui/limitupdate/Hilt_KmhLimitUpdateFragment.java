/*
 * Injects KmhLimitUpdateFragment through Hilt when it attaches, and gives it a context and a
 * layout inflater wrapped around its Hilt component. Both onAttach overloads first let the base
 * class attach, then build the wrapper once and inject once. getContext and onGetLayoutInflater
 * read that same wrapper. The three fields are set on the first attach and never reset, so a
 * second attach to another activity fails the state check.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate;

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

public abstract class Hilt_KmhLimitUpdateFragment extends GFBaseComposeFragment {

    /**
     * Built on the first attach and never cleared; getContext returns it once it exists.
     */
    public ContextWrapper componentContext;

    /**
     * Read together with componentContext; when false, getContext reports null while the base
     * fragment has no context.
     */
    public boolean disableGetContextFix;

    /**
     * Both onAttach overloads call injectIfNecessary, so this flag limits injection to one run per
     * fragment instance.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        ensureContextWrapper();

        injectIfNecessary();

    }

    @CallSuper

    @Override

    @MainThread

    public void onAttach(Activity activity) {

        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;

        // The check passes on a first attach (no wrapper yet) or when the wrapper's activity is
        // the one now given. A fragment reattached to a new activity would otherwise keep the old
        // activity's wrapper and its injected objects.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,

                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        injectIfNecessary();

    }


    private void ensureContextWrapper() {

        if (componentContext == null) {

            // super.getContext is used so the wrapper wraps the base context and not this class's
            // overridden getContext.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }

    }


    @Override
    public void injectIfNecessary() {

        if (!injected) {

            // The flag is set before the inject call, so a nested call during injection returns at
            // once.
            injected = true;

            ((KmhLimitUpdateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectKmhLimitUpdateFragment((KmhLimitUpdateFragment) UnsafeCasts.unsafeCast(this));

        }

    }


    @Override

    public Context getContext() {

        // Example: after detach super.getContext() is null. With the fix flag false this returns
        // null; with it true the old componentContext is returned.
        if (super.getContext() == null && !disableGetContextFix) {

            return null;

        }

        ensureContextWrapper();

        return componentContext;

    }


    @Override

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the base inflater around a wrapper so views inflated here resolve the
        // fragment-level context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

    }

}
