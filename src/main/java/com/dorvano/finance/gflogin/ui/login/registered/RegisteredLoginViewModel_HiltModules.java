/*
 * Registers RegisteredLoginViewModel with Hilt in two parts. BindsModule puts the view model into
 * the ViewModelComponent map keyed by its class. KeyModule adds that same class key to a key set
 * in the activity-retained component.
 */
package com.dorvano.finance.gflogin.ui.login.registered;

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

@OriginatingElement(topLevelClass = RegisteredLoginViewModel.class)
public final class RegisteredLoginViewModel_HiltModules {

	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public static abstract class BindsModule {
		/**
		 * No body is needed: whatever Dagger builds for RegisteredLoginViewModel, such as through
		 * RegisteredLoginViewModel_Factory, is exposed as a plain ViewModel.
		 */
		@Binds
		@IntoMap
		@HiltViewModelMap
		@LazyClassKey(RegisteredLoginViewModel.class)
		public abstract ViewModel bindViewModel(RegisteredLoginViewModel viewModel);
	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
		@Provides
		@IntoMap
		@LazyClassKey(RegisteredLoginViewModel.class)
		@HiltViewModelMap.KeySet
		public static boolean provide() {
			return true;
		}
	}
}
