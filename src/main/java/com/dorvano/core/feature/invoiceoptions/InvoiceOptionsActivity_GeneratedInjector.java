/*
 * Entry point through which the activity component injects InvoiceOptionsActivity;
 * Hilt_InvoiceOptionsActivity.inject() casts its component to this interface and calls inject.
 */
package com.dorvano.core.feature.invoiceoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvoiceOptionsActivity_GeneratedInjector {
  void inject(InvoiceOptionsActivity invoiceOptionsActivity);
}
