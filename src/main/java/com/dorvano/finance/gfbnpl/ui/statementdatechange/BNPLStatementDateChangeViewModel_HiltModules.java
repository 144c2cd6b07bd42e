/*
 * Registers BNPLStatementDateChangeViewModel with Hilt's view model lookup in two halves.
 * KeyModule, in the activity-retained component, adds the class to the key set that marks it as a
 * Hilt view model. BindsModule, in the view model component, maps the same class key to the
 * instance Dagger builds, exposed as a plain ViewModel.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange;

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
    topLevelClass = BNPLStatementDateChangeViewModel.class
)
public final class BNPLStatementDateChangeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BNPLStatementDateChangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BNPLStatementDateChangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BNPLStatementDateChangeViewModel viewModel);
  }
}
