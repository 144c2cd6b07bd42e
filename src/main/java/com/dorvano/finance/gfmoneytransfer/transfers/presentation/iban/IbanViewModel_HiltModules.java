/*
 * Registers IbanViewModel for Hilt view model lookup. KeyModule puts the IbanViewModel class key,
 * with a constant true value, into the key-set map of the activity-retained component. BindsModule
 * maps the same class key to the view model itself in the view model component, so a request by
 * that key yields an IbanViewModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban;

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
    topLevelClass = IbanViewModel.class
)
public final class IbanViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(IbanViewModel.class)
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
    @LazyClassKey(IbanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(IbanViewModel viewModel);
  }
}
