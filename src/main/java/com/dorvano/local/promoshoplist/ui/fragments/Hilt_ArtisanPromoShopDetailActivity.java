/*
 * Gives the promo shop detail activity its dependency injection. An activity component manager is
 * built lazily on first use, the first available context triggers a single injection, and the
 * saved-state holder is wired in onCreate and cleared in onDestroy. The view-model factory is also
 * routed through the component so that injected view models can be created. Subclasses supply the
 * view model and binding types and the binding inflater.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirartisan.base.ArtisanBaseActivity;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ArtisanPromoShopDetailActivity<VM extends ArtisanBaseViewModel, VB extends ViewBinding> extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so the double-checked creation in componentManager hands other threads a fully
	 * built manager.
	 */
	public volatile ActivityComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	/**
	 * Set before injection runs, so repeated context callbacks inject only once.
	 */
	public boolean injected = false;

	public SavedStateHandleHolder savedStateHandleHolder;

	public Hilt_ArtisanPromoShopDetailActivity(Function1 bindingInflater) {
		super(bindingInflater);
		// Registering in the constructor means injection runs when the context becomes available,
		// before the activity's onCreate body reads injected fields.
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
					@Override
					public void onContextAvailable(Context context) {
						inject();
					}

				}
		);
	}

	private void injectSavedStateHandle() {
		// Skipped when the application does not host the component tree, which leaves
		// savedStateHandleHolder null; onDestroy tolerates that.
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
			// An invalid holder is given the default creation extras so view models backed by a
			// SavedStateHandle can be built.
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}

		}

	}

	@Override
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}

			}

		}

		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models the component knows are built from it, while
		// all others go to the default factory.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((ArtisanPromoShopDetailActivity_GeneratedInjector) generatedComponent()).injectArtisanPromoShopDetailActivity(UnsafeCasts.unsafeCast(this));
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		injectSavedStateHandle();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}

	}

}
