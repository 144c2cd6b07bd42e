/*
 * Registers CardAccountCheckViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class key to a key set in the activity-retained component. BindsModule maps that same key to
 * the view model binding in the view model component.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck;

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
    topLevelClass = CardAccountCheckViewModel.class
)
public final class CardAccountCheckViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CardAccountCheckViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters here; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CardAccountCheckViewModel.class)
    public abstract ViewModel binds(CardAccountCheckViewModel vm);
  }
}
