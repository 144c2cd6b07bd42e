/*
 * Registers the action sheet view model with Hilt through two modules. BindsModule, in the
 * view-model component, puts the instance into the HiltViewModelMap under the view model's class
 * key. KeyModule, in the activity-retained component, adds the same class key to the map's key
 * set, marking the class as an available Hilt view model.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail;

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

@OriginatingElement(topLevelClass = InstallmentsAndDeferrableActionBottomSheetViewModel.class)
public final class InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules {

	@InstallIn({ViewModelComponent.class})
	@dagger.Module
	public abstract static class BindsModule {
		// Binding the concrete class as ViewModel lets the map store it under the shared base
		// type.
		@Binds
		@LazyClassKey(InstallmentsAndDeferrableActionBottomSheetViewModel.class)
		@HiltViewModelMap
		@IntoMap
		public abstract ViewModel binds(InstallmentsAndDeferrableActionBottomSheetViewModel viewModel);
	}

	@InstallIn({ActivityRetainedComponent.class})
	@dagger.Module
	public static final class KeyModule {
		@Provides
		@LazyClassKey(InstallmentsAndDeferrableActionBottomSheetViewModel.class)
		@IntoMap
		@HiltViewModelMap.KeySet
		public static boolean provide() {
			// Only the presence of the key matters; the value is always true.
			return true;
		}
	}
}
