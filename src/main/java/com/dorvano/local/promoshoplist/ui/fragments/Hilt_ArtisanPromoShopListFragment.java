/*
 * Gives the promo shop list fragment its dependency injection. Attaching builds one context
 * wrapper tied to the fragment and then injects through the list fragment's injector interface
 * exactly once. The component manager behind that call is created lazily under a lock. getContext
 * and onGetLayoutInflater return or use the same wrapper, and the view-model factory goes through
 * the component.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirartisan.base.ArtisanBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_ArtisanPromoShopListFragment<VB extends ViewBinding> extends ArtisanBaseFragment<VB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so the double-checked creation in componentManager publishes a fully built manager.
	 */
	public volatile FragmentComponentManager fragmentComponentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	public ContextWrapper contextWrapper;

	public boolean contextFixApplied;

	public Hilt_ArtisanPromoShopListFragment(Function3 inflate) {
		super(inflate);
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// On the first attach the wrapper is still null. On later attaches the wrapper's activity
		// must match the incoming one, or checkState throws with the retained-fragment message.
		boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	@Override
	@CallSuper
	public void onAttach(Context context) {
		// Both overloads can run for a single attach; initContext builds the wrapper only when
		// none exists, and inject checks its flag.
		super.onAttach(context);
		initContext();
		inject();
	}

	private void initContext() {
		if (contextWrapper == null) {
			// The first base context is kept for the fragment's lifetime, and the flag is read at
			// the same moment.
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}

	}

	@Override
	public final FragmentComponentManager componentManager() {
		if (fragmentComponentManager == null) {
			synchronized (componentManagerLock) {
				if (fragmentComponentManager == null) {
					fragmentComponentManager = createComponentManager();
				}

			}

		}

		return fragmentComponentManager;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	public void inject() {
		// The flag is set before the injector call, so a nested attach callback cannot inject
		// twice.
		if (!injected) {
			injected = true;
			((ArtisanPromoShopListFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
		}

	}

	@Override
	public Context getContext() {
		// Null is returned only when there is no base context and contextFixApplied is false;
		// otherwise the existing or freshly built wrapper is returned.
		if (super.getContext() == null && !contextFixApplied) {
			return null;
		}

		initContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views receive a context wrapped for this fragment, so injection inside them
		// resolves against the fragment component.
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}

}
