/*
 * Registers SeeAllCardsViewModel for view model lookup in two parts. BindsModule puts the view
 * model into the HiltViewModelMap under its class key within ViewModelComponent. KeyModule adds
 * the same class key with value true to the key set within ActivityRetainedComponent. Both entries
 * must use the same LazyClassKey, so renaming the class means changing both.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards;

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
    topLevelClass = SeeAllCardsViewModel.class
)
public final class SeeAllCardsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SeeAllCardsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(SeeAllCardsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SeeAllCardsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
