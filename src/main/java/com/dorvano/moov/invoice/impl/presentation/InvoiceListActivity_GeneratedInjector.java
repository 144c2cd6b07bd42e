/*
 * Entry point in the activity component. Hilt_InvoiceListActivity casts its component to this
 * interface and calls injectActivity to fill the activity's fields.
 */
package com.dorvano.moov.invoice.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvoiceListActivity_GeneratedInjector {
  void injectActivity(InvoiceListActivity invoiceListActivity);
}
