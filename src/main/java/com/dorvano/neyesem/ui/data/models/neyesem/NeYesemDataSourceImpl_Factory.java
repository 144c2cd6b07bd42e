/*
 * Builds NeYesemDataSourceImpl around a FoodRestApi: get fetches the API from apiProvider and
 * passes it to newInstance, which calls the constructor. Nothing is cached, so every get makes a
 * new data-source object. The NeYesemDataSourceModule factory feeds such an object through its
 * provide method to hand it out as NeYesemDataSource.
 */
package com.dorvano.neyesem.ui.data.models.neyesem;

import com.food.core.foodapi.FoodRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeYesemDataSourceImpl_Factory implements Factory<NeYesemDataSourceImpl> {
  public final Provider<FoodRestApi> apiProvider;

  public NeYesemDataSourceImpl_Factory(Provider<FoodRestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NeYesemDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static NeYesemDataSourceImpl_Factory create(Provider<FoodRestApi> apiProvider) {
    return new NeYesemDataSourceImpl_Factory(apiProvider);
  }

  public static NeYesemDataSourceImpl newInstance(FoodRestApi api) {
    return new NeYesemDataSourceImpl(api);
  }
}
