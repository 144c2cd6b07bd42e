/*
 * Registers MoovRentHistorySharedViewModel with Hilt's ViewModel support. KeyModule adds the class
 * as a key to the activity-retained key set, which marks it as a Hilt-injectable ViewModel.
 * BindsModule maps that same class key to the instance, typed as ViewModel, in the ViewModel
 * component.
 */
package com.dorvano.moov.history.impl.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
		topLevelClass = MoovRentHistorySharedViewModel.class
)
public final class MoovRentHistorySharedViewModel_HiltModules {
	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
		/**
		 * The boolean value is never meaningful; only the presence of the class key in the map
		 * matters.
		 */
		@Provides
		@IntoMap
		@LazyClassKey(MoovRentHistorySharedViewModel.class)
		@HiltViewModelMap.KeySet
		public static boolean provide() {
			return true;
		}
	}

	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {
		/**
		 * Both modules must use the same class key; otherwise the key set and the instance map
		 * would disagree about this ViewModel.
		 */
		@Binds
		@IntoMap
		@LazyClassKey(MoovRentHistorySharedViewModel.class)
		@HiltViewModelMap
		public abstract ViewModel bind(MoovRentHistorySharedViewModel viewModel);
	}
}
