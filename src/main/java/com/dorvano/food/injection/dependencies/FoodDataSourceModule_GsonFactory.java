package com.dorvano.food.injection.dependencies;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the FoodGsonConfig-qualified Gson that both API data store factories below consume.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.food.util.FoodGsonConfig")
public final class FoodDataSourceModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  /**
   * Returns the shared holder instance instead of allocating a new factory.
   */
  public static FoodDataSourceModule_GsonFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Calls gson() on every request; this class keeps no Gson of its own.
   */
  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.gson());
  }

  public static final class InstanceHolder {
    public static final FoodDataSourceModule_GsonFactory INSTANCE = new FoodDataSourceModule_GsonFactory();

    public static FoodDataSourceModule_GsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
