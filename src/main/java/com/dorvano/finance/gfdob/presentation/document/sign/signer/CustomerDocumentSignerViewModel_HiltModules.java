/*
 * Registers CustomerDocumentSignerViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, binds the view model into a map keyed by its
 * class so Hilt can create it. KeyModule, installed in the activity-retained component, puts the
 * same class key into the key set.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.signer;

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
    topLevelClass = CustomerDocumentSignerViewModel.class
)
public final class CustomerDocumentSignerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This class key has to match the one used in KeyModule so that both entries refer to the same
     * view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CustomerDocumentSignerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CustomerDocumentSignerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key is used; the returned boolean is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomerDocumentSignerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
  }
}
