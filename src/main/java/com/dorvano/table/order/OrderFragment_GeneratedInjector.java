/*
 * Entry point on the fragment component. Hilt_OrderFragment.inject casts its component to this
 * type, then calls it to set OrderFragment's fields.
 */
package com.dorvano.table.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderFragment.class
)
public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment fragment);
}
