/*
 * Makes LoginKycViewModel available to Hilt's view model creation. BindsModule binds it into the
 * class-keyed view model map of the view model component. KeyModule adds a true entry under the
 * same class key to the key set in the activity retained component, marking the class as one Hilt
 * may build.
 */
package com.dorvano.finance.gfkyc.login.ui.main;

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
    topLevelClass = LoginKycViewModel.class
)
public final class LoginKycViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoginKycViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoginKycViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoginKycViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
