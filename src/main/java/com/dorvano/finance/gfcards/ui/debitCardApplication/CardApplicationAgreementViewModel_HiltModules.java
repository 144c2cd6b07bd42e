/*
 * Registers CardApplicationAgreementViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in ViewModelComponent, puts the view model into the HiltViewModelMap under its
 * class key. KeyModule, in ActivityRetainedComponent, adds the same class key to the KeySet map.
 * Both use LazyClassKey, so each map entry carries the same key.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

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
    topLevelClass = CardApplicationAgreementViewModel.class
)
public final class CardApplicationAgreementViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CardApplicationAgreementViewModel.class)
    public abstract ViewModel bindViewModel(CardApplicationAgreementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CardApplicationAgreementViewModel.class)
    public static boolean provide() {
      // The constant true marks the class key as present in the KeySet map.
      return true;
    }
  }
}
