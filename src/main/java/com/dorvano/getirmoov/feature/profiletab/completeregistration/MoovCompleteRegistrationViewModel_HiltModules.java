/*
 * Registers MoovCompleteRegistrationViewModel with Hilt's ViewModel support in two parts keyed by
 * the class: a marker entry in the activity-retained component, and the actual ViewModel binding
 * in the ViewModel component.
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
    topLevelClass = MoovCompleteRegistrationViewModel.class
)
public final class MoovCompleteRegistrationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovCompleteRegistrationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; it is the class key in the key set that counts.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovCompleteRegistrationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(MoovCompleteRegistrationViewModel vm);
  }
}
