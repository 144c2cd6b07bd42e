/*
 * Registers GetirFinanceTransferProcessViewModel with Hilt's view model lookup in two parts.
 * KeyModule adds the view model class as a key, with a constant true value, to the key-set map of
 * the activity-retained component. BindsModule maps the same class key to the view model instance
 * in the view model component. Both must use the same key class for the view model to be found.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process;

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
    topLevelClass = GetirFinanceTransferProcessViewModel.class
)
public final class GetirFinanceTransferProcessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GetirFinanceTransferProcessViewModel.class)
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
    @LazyClassKey(GetirFinanceTransferProcessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(GetirFinanceTransferProcessViewModel viewModel);
  }
}
