/*
 * Gives the promo shop detail fragment its dependency injection. On attach it creates a context
 * wrapper bound to the fragment and injects once through the fragment component, whose manager is
 * built lazily on first request. Both getContext and the layout inflater hand out that wrapper, so
 * lookups and views made through them see the fragment component. The view-model factory is routed
 * through the component as well.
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

public abstract class Hilt_ArtisanPromoShopDetailFragment<VB extends ViewBinding> extends ArtisanBaseFragment<VB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so the double-checked creation in componentManager publishes a fully built manager.
	 */
	public volatile FragmentComponentManager fragmentComponentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	public ContextWrapper contextWrapper;

	public boolean contextFixApplied;

	public Hilt_ArtisanPromoShopDetailFragment(Function3 inflate) {
		super(inflate);
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
		// the one now attaching, so a fragment kept across a new activity fails the state check.
		boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		inject();
	}

	@Override
	@CallSuper
	public void onAttach(Context context) {
		// This overload has no same-activity check. The null test in initContext and the injected
		// flag keep it harmless when both attach overloads run for one attach.
		super.onAttach(context);
		initContext();
		inject();
	}

	private void initContext() {
		// Built once, and later attaches reuse the first wrapper, which is why onAttach(Activity)
		// compares activities.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Read only together with the wrapper. getContext uses it to decide whether a fragment
			// with no base context returns null.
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
		if (!injected) {
			injected = true;
			((ArtisanPromoShopDetailFragment_GeneratedInjector) generatedComponent()).injectArtisanPromoShopDetailFragment(UnsafeCasts.unsafeCast(this));
		}

	}

	@Override
	public Context getContext() {
		// With no base context the result is null when contextFixApplied is false; otherwise
		// initContext runs and the wrapper is returned.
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
		// Cloning the inflater into a wrapper bound to this fragment makes views inflated through
		// it see the fragment component.
		return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
	}

}
