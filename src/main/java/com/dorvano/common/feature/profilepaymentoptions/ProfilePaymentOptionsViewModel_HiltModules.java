/*
 * Registers ProfilePaymentOptionsViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, binds the view model into the HiltViewModelMap
 * under a lazy class key. KeyModule, installed in ActivityRetainedComponent, adds the same class
 * key to the map's key set.
 */
package com.dorvano.common.feature.profilepaymentoptions;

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

@OriginatingElement(topLevelClass = ProfilePaymentOptionsViewModel.class)
public final class ProfilePaymentOptionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ProfilePaymentOptionsViewModel.class)
    public abstract ViewModel binds(ProfilePaymentOptionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfilePaymentOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present in the key set.
      return true;
    }
  }
}
