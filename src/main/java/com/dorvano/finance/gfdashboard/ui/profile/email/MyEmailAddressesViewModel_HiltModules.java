/*
 * Registers MyEmailAddressesViewModel with Hilt's view model lookup in two parts. BindsModule adds
 * the view model to the view model component's map under its class key. KeyModule adds the same
 * class key to a key set in the activity-retained component, marking the class as a Hilt view
 * model.
 */
package com.dorvano.finance.gfdashboard.ui.profile.email;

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
    topLevelClass = MyEmailAddressesViewModel.class
)
public final class MyEmailAddressesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MyEmailAddressesViewModel.class)
    public abstract ViewModel bindViewModel(MyEmailAddressesViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyEmailAddressesViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
