/*
 * Registers InvoiceOptionsViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts
 * the class into the ViewModelComponent's map of ViewModels, and KeyModule adds its class key to
 * the key set in the ActivityRetainedComponent. That key set marks which ViewModels Hilt creates.
 */
package com.dorvano.core.feature.invoiceoptions;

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
    topLevelClass = InvoiceOptionsViewModel.class
)
public final class InvoiceOptionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InvoiceOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InvoiceOptionsViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(InvoiceOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
      // Only the key matters in the key set; the value is always true.
      return true;
    }
  }
}
