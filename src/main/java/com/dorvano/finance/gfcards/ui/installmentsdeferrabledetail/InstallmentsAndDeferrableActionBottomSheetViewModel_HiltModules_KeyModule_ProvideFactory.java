/*
 * Factory for the key-set entry from KeyModule. It holds no state, so create returns one shared
 * instance kept in InstanceHolder. Both get and the static provide delegate to KeyModule.provide
 * and therefore return true.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

	// The nested holder defers building the singleton until create first loads this class.
	public static final class InstanceHolder {
		public static final InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

		public static InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
			return INSTANCE;
		}
	}

	public static InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.getInstance();
	}

	public static boolean provide() {
		return InstallmentsAndDeferrableActionBottomSheetViewModel_HiltModules.KeyModule.provide();
	}

	@Override
	public Boolean get() {
		return provide();
	}
}
