/*
 * Registers MoovLicenceInfoUpdateViewModel with Hilt's ViewModel support, keyed by the class in
 * two components. The activity-retained component gets a marker entry, and the ViewModel component
 * binds the ViewModel itself.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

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
    topLevelClass = MoovLicenceInfoUpdateViewModel.class
)
public final class MoovLicenceInfoUpdateViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovLicenceInfoUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this class key matters; the boolean carries no information.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovLicenceInfoUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(MoovLicenceInfoUpdateViewModel vm);
  }
}
