/*
 * Registers FXSuccessViewModel with Hilt's view model map through two modules. KeyModule,
 * installed in the activity-retained component, puts the class into the key set. BindsModule,
 * installed in the view model component, binds the concrete view model as a ViewModel under the
 * same class key.
 */
package com.dorvano.finance.fx.ui.successpage;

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
    topLevelClass = FXSuccessViewModel.class
)
public final class FXSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FXSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters to the key set; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FXSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FXSuccessViewModel vm);
  }
}
