/*
 * Builds PopularRestaurantsRecyclerAdapter from a click listener that the caller supplies, rather
 * than one taken from the graph. The factory holds no state, so one instance can serve every
 * request.
 */
package com.dorvano.table.profile.list;

import com.dorvano.table.model.Profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopularRestaurantsRecyclerAdapter_Factory {
  public PopularRestaurantsRecyclerAdapter_Factory() {
  }

  /**
   * Gives the same result as newInstance, but as an instance method, so the factory implementation
   * can delegate to an object.
   */
  public PopularRestaurantsRecyclerAdapter get(
      Function2<? super Profile.PopularRestaurant, ? super Integer, Unit> itemClickListener) {
    return newInstance(itemClickListener);
  }

  /**
   * Returns a new factory on each call; because the factory has no fields, any instance behaves
   * the same.
   */
  public static PopularRestaurantsRecyclerAdapter_Factory create() {
    return new PopularRestaurantsRecyclerAdapter_Factory();
  }

  public static PopularRestaurantsRecyclerAdapter newInstance(
      Function2<? super Profile.PopularRestaurant, ? super Integer, Unit> itemClickListener) {
    return new PopularRestaurantsRecyclerAdapter(itemClickListener);
  }
}
