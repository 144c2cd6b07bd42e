/*
 * Registers CardApplicationAddAddressViewModel with Hilt's ViewModel support through two modules.
 * KeyModule, installed in the activity-retained component, adds the class to the key set with a
 * true value. BindsModule, installed in the ViewModel component, binds the concrete ViewModel into
 * the ViewModel map under the same class key, so it can be built when requested.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress;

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

@OriginatingElement(topLevelClass = CardApplicationAddAddressViewModel.class)
public final class CardApplicationAddAddressViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CardApplicationAddAddressViewModel.class)
    public static boolean provide() {
      // The value itself is a constant; what matters is the map entry under this class key.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CardApplicationAddAddressViewModel.class)
    public abstract ViewModel bind(CardApplicationAddAddressViewModel viewModel);
  }
}
