/*
 * Registers BNPLSuccessViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, puts the class into the key set that marks Hilt view models.
 * BindsModule, in the view model component, maps the same class key to the built instance as a
 * ViewModel.
 */
package com.dorvano.finance.gfbnpl.ui.successpage;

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
    topLevelClass = BNPLSuccessViewModel.class
)
public final class BNPLSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BNPLSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence is used; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BNPLSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BNPLSuccessViewModel viewModel);
  }
}
