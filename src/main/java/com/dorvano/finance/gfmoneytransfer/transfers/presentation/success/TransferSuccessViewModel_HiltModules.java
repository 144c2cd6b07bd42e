/*
 * Registers TransferSuccessViewModel for Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, maps the class key to the view model instance in HiltViewModelMap.
 * KeyModule, in the ActivityRetainedComponent, puts the same class key into the key set.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success;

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
    topLevelClass = TransferSuccessViewModel.class
)
public final class TransferSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No body: the view model is bound as-is under its LazyClassKey.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TransferSuccessViewModel.class)
    public abstract ViewModel bindViewModel(TransferSuccessViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TransferSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key's presence in the key set is what registers the class.
      return true;
    }
  }
}
