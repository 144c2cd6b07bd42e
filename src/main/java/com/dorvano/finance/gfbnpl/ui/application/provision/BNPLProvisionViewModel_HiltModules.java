/*
 * Registers the provision view model with Hilt's view model lookup in two halves. BindsModule, in
 * the view model component, puts the instance into the map keyed by its class. KeyModule, in the
 * activity-retained component, adds the same class key to the key set, marking the class as one
 * Hilt may create.
 */
package com.dorvano.finance.gfbnpl.ui.application.provision;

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
    topLevelClass = BNPLProvisionViewModel.class
)
public final class BNPLProvisionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BNPLProvisionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BNPLProvisionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BNPLProvisionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is a marker entry for the key set.
      return true;
    }
  }
}
