/*
 * Registers BasketDetailViewModel with Hilt's view-model map in two halves. KeyModule, in the
 * activity-retained component, adds the class key to the key set, and BindsModule, in the
 * view-model component, binds the concrete view model as a ViewModel under that same lazy class
 * key.
 */
package com.dorvano.market.feature.newbasket;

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
    topLevelClass = BasketDetailViewModel.class
)
public final class BasketDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BasketDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value true carries no further meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BasketDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(BasketDetailViewModel vm);
  }
}
