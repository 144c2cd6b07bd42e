/*
 * Supplies a Named-qualified UrlConfigHolder from the module's foodUrlConfigHolder method. The
 * factory takes no inputs and holds no state, so create() can hand out one shared instance.
 */
package com.dorvano.food.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class FoodDataSourceModule_FoodUrlConfigHolderFactory implements Factory<UrlConfigHolder> {
  @Override
  public UrlConfigHolder get() {
    // Nothing is cached here, so each get() runs the module method again.
    return foodUrlConfigHolder();
  }

  public static FoodDataSourceModule_FoodUrlConfigHolderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UrlConfigHolder foodUrlConfigHolder() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // holder.
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.foodUrlConfigHolder());
  }

  /**
   * JVM class initialization runs once, so INSTANCE is built on first use of InstanceHolder and
   * then shared.
   */
  public static final class InstanceHolder {
    public static final FoodDataSourceModule_FoodUrlConfigHolderFactory INSTANCE = new FoodDataSourceModule_FoodUrlConfigHolderFactory();

    public static FoodDataSourceModule_FoodUrlConfigHolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
