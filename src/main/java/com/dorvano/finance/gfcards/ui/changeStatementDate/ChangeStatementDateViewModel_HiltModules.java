/*
 * Registers ChangeStatementDateViewModel with Hilt's view-model lookup in two parts. BindsModule
 * maps the class key to the view model inside ViewModelComponent. KeyModule adds the same class
 * key to a key set in ActivityRetainedComponent.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate;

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
    topLevelClass = ChangeStatementDateViewModel.class
)
public final class ChangeStatementDateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChangeStatementDateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ChangeStatementDateViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChangeStatementDateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
