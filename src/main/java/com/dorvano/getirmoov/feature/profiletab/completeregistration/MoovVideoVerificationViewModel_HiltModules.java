/*
 * Adds MoovVideoVerificationViewModel to Hilt's view model lookup under its class key, in two
 * modules. The binds module, installed in the view model component, maps the key to the instance
 * typed as ViewModel. The key module, installed in the activity-retained component, maps the same
 * key to true in the key set that marks which classes may be requested.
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
    topLevelClass = MoovVideoVerificationViewModel.class
)
public final class MoovVideoVerificationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovVideoVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(MoovVideoVerificationViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovVideoVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
