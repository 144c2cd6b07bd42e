/*
 * Registers MoovVideoRecordViewModel with Hilt in two parts keyed by the same class. The binds
 * module, in the view model component, maps the class to the instance as a ViewModel. The key
 * module, in the activity-retained component, adds true to the key set, so the class is recognised
 * as injectable without being constructed.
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
    topLevelClass = MoovVideoRecordViewModel.class
)
public final class MoovVideoRecordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovVideoRecordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(MoovVideoRecordViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovVideoRecordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
