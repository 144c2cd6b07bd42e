/*
 * Registers CardApplicationAddressInfoViewModel with Hilt's view model lookup by contributing two
 * map entries keyed by its class: one yields the instance and the other only lists the key.
 */
package com.dorvano.finance.gfcards.ui.address.info;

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
    topLevelClass = CardApplicationAddressInfoViewModel.class
)
public final class CardApplicationAddressInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the class key to the view model instance inside ViewModelComponent; the return type is
     * the ViewModel base type the map expects.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CardApplicationAddressInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardApplicationAddressInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of the key matters here; the boolean is a fixed true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardApplicationAddressInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
