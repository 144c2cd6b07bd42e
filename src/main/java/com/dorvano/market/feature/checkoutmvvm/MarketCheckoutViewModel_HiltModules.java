/*
 * Registers MarketCheckoutViewModel with Hilt's view-model lookup through two nested Dagger
 * modules. KeyModule adds the class to the key set of known view models in the activity-retained
 * component. BindsModule maps the same class key to the concrete view model in the view-model
 * component, where it is exposed as a plain ViewModel.
 */
package com.dorvano.market.feature.checkoutmvvm;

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
    topLevelClass = MarketCheckoutViewModel.class
)
public final class MarketCheckoutViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MarketCheckoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MarketCheckoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(MarketCheckoutViewModel viewModel);
  }
}
