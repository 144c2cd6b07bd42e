/*
 * Supplies the GsonConverterFactory built by ApiModule.Companion, both as a Factory and through a
 * static call. One stateless instance of this class is shared through the nested holder.
 */
package com.dorvano.table.apiimpl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.table.di.TableGsonConverterFactory")
@DaggerGenerated
public final class ApiModule_Companion_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    // get() keeps nothing, so each call asks the module again; any reuse of one converter factory
    // comes from whatever wraps this factory.
    return provideGsonConverterFactory();
  }

  public static ApiModule_Companion_ProvideGsonConverterFactoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static GsonConverterFactory provideGsonConverterFactory() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null converter factory.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideGsonConverterFactory());
  }

  public static final class InstanceHolder {
    /**
     * The holder is initialized on first use, so INSTANCE is created lazily and only once, under
     * the JVM's class-initialization rules.
     */
    public static final ApiModule_Companion_ProvideGsonConverterFactoryFactory INSTANCE = new ApiModule_Companion_ProvideGsonConverterFactoryFactory();

    public static ApiModule_Companion_ProvideGsonConverterFactoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
