/*
 * Builds PreviousOrdersRecyclerAdapter from three strings and a click listener, all supplied by
 * the caller. The factory holds no state, so one instance can serve every request.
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
public final class PreviousOrdersRecyclerAdapter_Factory {
  public PreviousOrdersRecyclerAdapter_Factory() {
  }

  /**
   * Arguments reach the constructor in the same order. The three String parameters share one type,
   * so swapping two of them would still compile but would label the adapter wrongly.
   */
  public PreviousOrdersRecyclerAdapter get(String orderNumberTitle, String orderNumberIconUrl,
      String orderDateTitle,
      Function2<? super Profile.PreviousOrder, ? super Integer, Unit> itemClickListener) {
    return newInstance(orderNumberTitle, orderNumberIconUrl, orderDateTitle, itemClickListener);
  }

  /**
   * Returns a new factory on each call; because the factory has no fields, any instance behaves
   * the same.
   */
  public static PreviousOrdersRecyclerAdapter_Factory create() {
    return new PreviousOrdersRecyclerAdapter_Factory();
  }

  public static PreviousOrdersRecyclerAdapter newInstance(String orderNumberTitle,
      String orderNumberIconUrl, String orderDateTitle,
      Function2<? super Profile.PreviousOrder, ? super Integer, Unit> itemClickListener) {
    return new PreviousOrdersRecyclerAdapter(orderNumberTitle, orderNumberIconUrl, orderDateTitle, itemClickListener);
  }
}
