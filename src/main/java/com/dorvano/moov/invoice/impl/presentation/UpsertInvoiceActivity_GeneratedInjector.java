/*
 * Entry point in the activity component. Hilt_UpsertInvoiceActivity casts its component to this
 * interface and calls injectActivity to set the activity's fields.
 */
package com.dorvano.moov.invoice.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpsertInvoiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpsertInvoiceActivity_GeneratedInjector {
  void injectActivity(UpsertInvoiceActivity upsertInvoiceActivity);
}
