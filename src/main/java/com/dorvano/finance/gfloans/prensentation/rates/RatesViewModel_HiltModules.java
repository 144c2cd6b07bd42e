/*
 * Registers RatesViewModel for Hilt's view-model lookup in two halves. In the view-model
 * component, a binding puts the instance into a class-keyed ViewModel map. In the
 * activity-retained component, an entry under the same class key is added to the key set.
 */
package com.dorvano.finance.gfloans.prensentation.rates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RatesViewModel.class
)
public final class RatesViewModel_HiltModules {

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(RatesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(RatesViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(RatesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the map key, RatesViewModel's class, is what the entry records.
      return true;
    }
  }
}
