/*
 * Gives the login face fragment Hilt field injection and a context wrapped for its Hilt component.
 * Both onAttach overloads create that wrapper once, then inject once. getContext and
 * onGetLayoutInflater hand out the wrapper instead of the plain context, while the face callbacks
 * stay abstract for the subclass.
 */
package com.dorvano.finance.gfkyc.login.ui.face;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfkyc.base.face.FaceBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginFaceFragment extends FaceBaseFragment {

    public ContextWrapper componentContext;

    public boolean contextFix;

    public boolean injected = false;

    @Override
    @CallSuper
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
        // A null wrapper means this is the first attach; after that, the host activity must match
        // the one already wrapped, or checkState throws.
        boolean isSameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;

        Preconditions.checkState(
            isSameActivity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
        );

        ensureContextWrapper();
        injectIfNecessary();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, with the wrapper; getContext uses it to decide what to return while
            // detached.
            contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public abstract void onFaceVisibilityChanged(boolean status);

    @Override
    public void injectIfNecessary() {
        if (!injected) {
            // Set before injecting, so a second attach or a re-entrant call skips injection.
            injected = true;
            LoginFaceFragment_GeneratedInjector injector = ((LoginFaceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.injectLoginFaceFragment(((LoginFaceFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        Context superContext = super.getContext();
        // Detached, with the flag false, this returns null like a plain fragment; otherwise it
        // returns the stored wrapper, which is never cleared and may be the one from an earlier
        // attach.
        if (superContext == null && !contextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public abstract void onFail();

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses the wrapper, so inflated views resolve dependencies through it.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public abstract void onSuccess();
}
