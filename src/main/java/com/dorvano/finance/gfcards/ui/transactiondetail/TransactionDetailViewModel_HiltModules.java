/*
 * Registers TransactionDetailViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule, in ViewModelComponent, binds the view model into the HiltViewModelMap under a lazy
 * class key. KeyModule, in ActivityRetainedComponent, places the same class key in the KeySet map
 * so that Hilt recognizes the class as one it can create.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail;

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
    topLevelClass = TransactionDetailViewModel.class
)
public final class TransactionDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TransactionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(TransactionDetailViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the class key's presence in the KeySet map is meaningful. The boolean is a constant
     * true that nothing distinguishes.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TransactionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
