/*
 * Registers CardsCreditCardApplicationViewModel with Hilt's view-model lookup in two halves that
 * must agree. KeyModule adds the class to the key set held by the activity-retained component,
 * which marks it as a Hilt view model. BindsModule maps the same class key to the actual instance
 * inside the view-model component.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication;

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
    topLevelClass = CardsCreditCardApplicationViewModel.class
)
public final class CardsCreditCardApplicationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CardsCreditCardApplicationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters, so the boolean value carries no meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CardsCreditCardApplicationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardsCreditCardApplicationViewModel vm);
  }
}
