/*
 * Registers ActiveCreditCardApplicationViewModel with Hilt's view model lookup in two halves. One
 * module adds the view model to a class-keyed map of ViewModel in the view model component. The
 * other adds the same class key to a key set held at activity-retained scope.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.creditcard;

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
    topLevelClass = ActiveCreditCardApplicationViewModel.class
)
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActiveCreditCardApplicationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    // @Binds has no body; Dagger uses the injectable view model as the map value under its class
    // key.
    @Binds
    @IntoMap
    @LazyClassKey(ActiveCreditCardApplicationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActiveCreditCardApplicationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public final static class KeyModule {
    // The returned true carries no information. Only the presence of the class key in the key set
    // counts.
    @Provides
    @IntoMap
    @LazyClassKey(ActiveCreditCardApplicationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
