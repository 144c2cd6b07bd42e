/*
 * Supplies KeyModule's boolean to Dagger through one shared factory instance. Its get() boxes the
 * result of KeyModule.provide(), which is always true.
 */
package com.dorvano.finance.gflogin.ui.login.registered;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class RegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

	public static final class InstanceHolder {
		/**
		 * Holding the instance in a nested class means it is created on first use of create(). The
		 * factory has no state, so this one instance serves every caller.
		 */
		public static final RegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory();

		public static RegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
			return INSTANCE;
		}
	}

	public static RegisteredLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.getInstance();
	}

	public static boolean provide() {
		return RegisteredLoginViewModel_HiltModules.KeyModule.provide();
	}

	@Override
	public Boolean get() {
		return provide();
	}
}
