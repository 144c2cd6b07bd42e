/*
 * Connects RegisteredLoginFragment to Hilt. The first attach builds one context wrapper tied to
 * the fragment, then the fragment is injected once from the fragment component. getContext and
 * onGetLayoutInflater both hand out wrappers instead of the host's plain context.
 */
package com.dorvano.finance.gflogin.ui.login.registered;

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

public abstract class Hilt_RegisteredLoginFragment extends GFBaseComposeFragment {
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
		ContextWrapper wrapper = componentContext;
		// componentContext is never cleared, so attaching to an activity other than the wrapper's
		// throws here. Attaching again to the same activity passes.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		injectIfNecessary();
	}

	private void ensureContextWrapper() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public void injectIfNecessary() {
		if (!injected) {
			injected = true;
			((RegisteredLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)
					UnsafeCasts.unsafeCast(this)).generatedComponent())
					.injectFragment((RegisteredLoginFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public Context getContext() {
		// With no host context, as before attach or after detach, this returns null. If
		// disableGetContextFix is set, it instead returns the wrapper kept from an earlier attach.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureContextWrapper();
		return componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// The inflater is cloned around a wrapper tied to this fragment, so views it inflates see
		// that wrapper as their context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
