/*
 * Registers AccountConnectionTypeViewModel for view model lookup. BindsModule places the view
 * model in the HiltViewModelMap under its class key within ViewModelComponent. KeyModule adds that
 * same class key, mapped to true, to the key set within ActivityRetainedComponent. Both keys name
 * the same class, so renaming it means updating both modules.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount;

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
    topLevelClass = AccountConnectionTypeViewModel.class
)
public final class AccountConnectionTypeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountConnectionTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(AccountConnectionTypeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountConnectionTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
