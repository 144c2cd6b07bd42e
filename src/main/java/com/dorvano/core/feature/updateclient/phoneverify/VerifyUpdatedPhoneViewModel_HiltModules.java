/*
 * Registers VerifyUpdatedPhoneViewModel with Hilt's ViewModel support in two parts. BindsModule
 * puts the instance into the class-keyed ViewModel map of the ViewModel component. KeyModule puts
 * a true flag under the same class key in the activity-retained component's key set, which Hilt's
 * ViewModel factories check to decide whether a requested class is theirs to create.
 */
package com.dorvano.core.feature.updateclient.phoneverify;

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
    topLevelClass = VerifyUpdatedPhoneViewModel.class
)
public final class VerifyUpdatedPhoneViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VerifyUpdatedPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyUpdatedPhoneViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VerifyUpdatedPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
