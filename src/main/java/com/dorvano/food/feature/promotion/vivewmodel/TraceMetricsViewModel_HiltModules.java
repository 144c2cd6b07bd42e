/*
 * Registers TraceMetricsViewModel with Hilt's ViewModel lookup through two modules. BindsModule,
 * in the ViewModelComponent, binds the concrete class into the ViewModel map under its class key.
 * KeyModule, in the ActivityRetainedComponent, contributes a marker under the same key to the
 * key-set map, flagging the class as injectable. Both keys must name the same class for the lookup
 * to succeed.
 */
package com.dorvano.food.feature.promotion.vivewmodel;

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
    topLevelClass = TraceMetricsViewModel.class
)
public final class TraceMetricsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TraceMetricsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(TraceMetricsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks presence; the key is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TraceMetricsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
