/*
 * Registers UpsertInvoiceViewModel with Hilt in two parts. BindsModule, in the view model
 * component, maps the class key to the view model instance. KeyModule, in the activity-retained
 * component, puts the same class key into the key set that marks the class as a Hilt view model.
 */
package com.dorvano.moov.invoice.impl.presentation;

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
    topLevelClass = UpsertInvoiceViewModel.class
)
public final class UpsertInvoiceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UpsertInvoiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpsertInvoiceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the entry's presence in the key set matters. The returned value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UpsertInvoiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Puts UpsertInvoiceViewModel into Hilt's view model key set.
      return true;
    }
  }
}
