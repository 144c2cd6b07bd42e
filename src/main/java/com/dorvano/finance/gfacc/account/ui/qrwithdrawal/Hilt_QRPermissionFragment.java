/*
 * Base class for QRPermissionFragment that connects it to Hilt's fragment component. Either
 * onAttach overload does the same two steps in order: it builds the component ContextWrapper once
 * in ensureContext, then runs field injection once in inject. getContext returns that shared
 * wrapper instead of the host context, and onGetLayoutInflater wraps the inflater's context so
 * that inflated views also see the component. The componentContext, disableGetContextFix and
 * injected fields are set on the first attach and reused afterwards.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QRPermissionFragment extends GFBaseComposeDialogFragment {
    /**
     * Null until the first attach builds it. After that it is kept and returned by getContext,
     * even once the host context goes away.
     */
    public ContextWrapper componentContext;

    /**
     * Read once from the host context, at the same moment the wrapper is built. When true,
     * getContext keeps answering with the wrapper after super.getContext() turns null.
     */
    public boolean disableGetContextFix;

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        // super must run first so that super.getContext() is non-null when ensureContext builds
        // the wrapper from it.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one passed in.
        // Attaching to a different activity throws with the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (componentContext == null) {
            // Runs only while the wrapper is null, so every later call reuses the wrapper bound to
            // the first host.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Keeps injection to a single run, even though both onAttach overloads call inject.
     */
    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            // Set before the injector call, so if injection throws, later attaches will not retry
            // it.
            injected = true;
            ((QRPermissionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQRPermissionFragment(((QRPermissionFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, return null unless the getContext fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached when the host context exists or the flag is true. The flag can only be true once
        // the wrapper exists, so after detach this returns the wrapper from the first attach.
        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, separate from componentContext, and
        // returns a clone of the inflater using it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
