/*
 * Wires a Compose fragment into Hilt-generated dependency injection. Both onAttach overloads run
 * the same steps in order: call the superclass, create the component context wrapper if it does
 * not exist yet, then inject. The wrapper and the injected249 flag are kept on the instance, so
 * later attaches reuse the first wrapper and never inject a second time. getContext and
 * onGetLayoutInflater both return objects tied to this fragment.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement;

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

public abstract class Hilt_KmhDigitalStatementFragment extends GFBaseComposeFragment {
    public ContextWrapper componentContext;

    public boolean isGetContextFixEnabled;

    public boolean injected249 = false;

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
        ContextWrapper componentContextWrapper = componentContext;
        // The wrapper survives a detach, so a later attach may only target the activity it already
        // wraps; any other activity fails this check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            // Built once; later calls keep this wrapper even if the base context changes, and the
            // flag below is read at the same moment.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGetContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNecessary() {
        if (!injected249) {
            // The flag is set before injecting, so if injection throws, later calls still skip it.
            injected249 = true;
            ((KmhDigitalStatementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((KmhDigitalStatementFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the stored flag is false;
        // otherwise the wrapper is returned, created on demand.
        if (super.getContext() == null && !isGetContextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper of itself so that views inflated through it resolve
        // against this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
