/*
 * Registers LoanApplicationViewModel with Hilt's view-model map through two Dagger modules, both
 * keyed by the view-model class.
 */
package com.dorvano.finance.gfloans.prensentation.application;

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
    topLevelClass = LoanApplicationViewModel.class
)
public final class LoanApplicationViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, this module binds the concrete view model into the
   * HiltViewModelMap as a ViewModel, so a lookup by its class key returns this type.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoanApplicationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LoanApplicationViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, this module adds the class key to the key set; the
   * true value only marks that the key is present.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanApplicationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
