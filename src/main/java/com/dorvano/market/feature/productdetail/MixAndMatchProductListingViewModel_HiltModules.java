/*
 * Registers MixAndMatchProductListingViewModel with Hilt's view model lookup through two modules
 * that share one class key. BindsModule, in the view model component, binds the concrete instance
 * as a ViewModel map entry. KeyModule, in the activity-retained component, puts the same class key
 * into the HiltViewModelMap.KeySet map.
 */
package com.dorvano.market.feature.productdetail;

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
    topLevelClass = MixAndMatchProductListingViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MixAndMatchProductListingViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(MixAndMatchProductListingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(MixAndMatchProductListingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(MixAndMatchProductListingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this map entry matters for the key set; the value is always true.
      return true;
    }
  }
}
