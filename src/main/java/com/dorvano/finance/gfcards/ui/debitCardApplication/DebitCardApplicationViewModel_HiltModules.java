/*
 * Registers DebitCardApplicationViewModel with Hilt's view-model map through two contributions
 * keyed by its class. KeyModule puts the key into the activity-retained component's key set, and
 * BindsModule binds the same key to the view model inside the view model component.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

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
    topLevelClass = DebitCardApplicationViewModel.class
)
public final class DebitCardApplicationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DebitCardApplicationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no data; the map entry's key is what registers the class.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DebitCardApplicationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(DebitCardApplicationViewModel vm);
  }
}
