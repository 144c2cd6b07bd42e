/*
 * Builds RestaurantsRecyclerAdapter objects around a click listener that receives a Restaurant and
 * an Integer. The class holds no state. The static newInstance does the construction, and the
 * instance method newAdapter forwards to it so an injected factory object can be used where a
 * static call cannot.
 */
package com.dorvano.table.home.list;

import com.dorvano.table.model.Restaurant;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantsRecyclerAdapter_Factory {
  public static RestaurantsRecyclerAdapter_Factory create() {
    return new RestaurantsRecyclerAdapter_Factory();
  }

  public static RestaurantsRecyclerAdapter newInstance(
      Function2<? super Restaurant, ? super Integer, Unit> onRestaurantClickListener) {
    return new RestaurantsRecyclerAdapter(onRestaurantClickListener);
  }

  public RestaurantsRecyclerAdapter newAdapter(
      Function2<? super Restaurant, ? super Integer, Unit> onRestaurantClickListener) {
    // Each call returns a new adapter bound to the given listener.
    return newInstance(onRestaurantClickListener);
  }
}
