/*
 * Makes ThreeDotCardsViewModel reachable through Hilt's view model map under its class key.
 * BindsModule, installed in the view model component, binds the injected instance into
 * HiltViewModelMap. KeyModule, installed in the activity-retained component, contributes the same
 * class key with the value true to the HiltViewModelMap.KeySet map.
 */
package com.dorvano.finance.gfcommon.threedotcards;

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
    topLevelClass = ThreeDotCardsViewModel.class
)
public final class ThreeDotCardsViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * Binds adds no wrapper: the map value is the same ThreeDotCardsViewModel instance that its
     * own binding supplies.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ThreeDotCardsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ThreeDotCardsViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ThreeDotCardsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
