/*
 * Declares the entry point that the activity component implements so it can inject
 * LocalsOrderListActivity. The base activity casts the generated component to this interface and
 * calls inject with itself.
 */
package com.dorvano.local.orderlist.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocalsOrderListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocalsOrderListActivity_GeneratedInjector {
  void inject(LocalsOrderListActivity localsOrderListActivity);
}
