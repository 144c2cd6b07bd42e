/*
 * Lets Dagger obtain KeyModule's marker value through the Factory interface. get and the static
 * provide both defer to KeyModule.provide, which returns true. create always returns one shared
 * instance held by InstanceHolder, since the factory has no state.
 */
package com.dorvano.moov.history.impl.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovRentHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
	@Override
	public Boolean get() {
		// The boolean from provide is autoboxed to fit Factory's Boolean type.
		return provide();
	}

	public static MoovRentHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.create();
	}

	public static boolean provide() {
		return MoovRentHistorySharedViewModel_HiltModules.KeyModule.provide();
	}

	/**
	 * The nested holder creates INSTANCE only when the class is first used, relying on Java's
	 * class-initialization rules to do so once without locking.
	 */
	public static final class InstanceHolder {
		public static final MoovRentHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovRentHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory();

		public static MoovRentHistorySharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
			return INSTANCE;
		}
	}
}
