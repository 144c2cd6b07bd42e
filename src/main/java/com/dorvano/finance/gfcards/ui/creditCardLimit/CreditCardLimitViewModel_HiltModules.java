/*
 * Registers CreditCardLimitViewModel with Hilt's view-model map through two modules. BindsModule,
 * in the view-model component, maps the class key to the instance the factory builds; KeyModule,
 * in the activity-retained component, adds the same class key to the key set with the value true,
 * marking the class as one Hilt can create.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit;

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
    topLevelClass = CreditCardLimitViewModel.class
)
public final class CreditCardLimitViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CreditCardLimitViewModel.class)
    public abstract ViewModel bind(CreditCardLimitViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CreditCardLimitViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
