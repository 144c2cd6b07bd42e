/*
 * Registers MyDonationsViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the same class.
 */
package com.dorvano.getirtaxi.feature.profiletab.mydonations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MyDonationsViewModel.class
)
public final class MyDonationsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MyDonationsViewModel.class)
    public abstract ViewModel bind(MyDonationsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyDonationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
