/*
 * Registers the card-setting view model with Hilt's view model maps through two modules keyed by
 * its class. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in the view model component, maps the same class key to the concrete view model.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings;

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
    topLevelClass = CreditCardApplicationCardSettingViewModel.class
)
public final class CreditCardApplicationCardSettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreditCardApplicationCardSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the class as present in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The view model is returned as its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreditCardApplicationCardSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(CreditCardApplicationCardSettingViewModel viewModel);
  }
}
