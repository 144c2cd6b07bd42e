/*
 * Registers CreditCardApplicationAgreementsViewModel with Hilt's view-model lookup in two halves
 * keyed by the same class. KeyModule puts the class into the key set held by the activity-retained
 * component, which marks it as a Hilt view model. BindsModule maps that class key to the instance
 * inside the view-model component. If the two keys differed, the lookup would fail.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement;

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
    topLevelClass = CreditCardApplicationAgreementsViewModel.class
)
public final class CreditCardApplicationAgreementsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreditCardApplicationAgreementsViewModel.class)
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
    @LazyClassKey(CreditCardApplicationAgreementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardApplicationAgreementsViewModel vm);
  }
}
