/*
 * Registers AccountUpdateViewModel with Hilt's ViewModel lookup in two parts. A key-set entry in
 * the activity-retained component marks the class as injectable. A map binding in the ViewModel
 * component supplies the instance itself, keyed by the same class.
 */
package com.dorvano.finance.gfdob.presentation.account.update;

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
    topLevelClass = AccountUpdateViewModel.class
)
public final class AccountUpdateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true is only a marker. The map key is what records the class, so the presence of
     * the entry is all that matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry delegates to the ViewModel's own binding,
     * AccountUpdateViewModel_Factory, instead of building a ViewModel separately.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountUpdateViewModel vm);
  }
}
