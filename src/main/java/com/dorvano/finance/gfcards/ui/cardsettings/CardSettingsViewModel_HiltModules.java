/*
 * Hooks CardSettingsViewModel into Hilt's view model lookup through two modules. KeyModule adds
 * its class to the key set in the activity-retained component. BindsModule maps that class to the
 * constructed instance as a ViewModel in the view model component.
 */
package com.dorvano.finance.gfcards.ui.cardsettings;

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
    topLevelClass = CardSettingsViewModel.class
)
public final class CardSettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean is always true; the key set records only that this class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CardSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardSettingsViewModel vm);
  }
}
