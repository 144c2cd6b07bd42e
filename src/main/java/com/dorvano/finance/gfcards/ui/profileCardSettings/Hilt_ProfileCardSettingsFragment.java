/*
 * Injects ProfileCardSettingsFragment from Hilt's fragment component on attach and makes the
 * fragment hand out a context wrapper tied to itself. Each onAttach overload first builds the
 * wrapper through ensureContextWrapper and then calls injectIfNecessary. The fields
 * componentContext, disableGetContextFix and injected are set at most once per instance, and
 * getContext reads them. onGetLayoutInflater applies the same kind of wrapper to inflation.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings;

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

public abstract class Hilt_ProfileCardSettingsFragment extends GFBaseComposeFragment {

    /**
     * Null until the first attach and kept afterwards; onAttach(Activity) compares the activity
     * behind it with the new host.
     */
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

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

        // Reattaching to the same activity passes; attaching to a different activity while the old
        // wrapper is kept fails this check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) ==
            activity, "onAttach called multiple times with different Context! Hilt Fragments" +
            " should not be retained.");

        ensureContextWrapper();

        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Read only when the wrapper is created, so the flag stays fixed for the fragment's
            // lifetime.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Set first, so when both onAttach overloads run for one attach, the second call does
            // not inject again.
            injected = true;
            ((ProfileCardSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileCardSettingsFragment(((ProfileCardSettingsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // When detached with the flag off, this returns null just as the base fragment would; with
        // the flag on, the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater itself, and the clone uses it so that inflated
        // views resolve through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
