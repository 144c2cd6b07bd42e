/*
 * Entry point installed in the activity component. The component implements this interface, so
 * injectActivity can cast generatedComponent() to it and pass the activity in for field injection.
 */
package com.dorvano.core.feature.invoiceadd;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvoiceAddActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InvoiceAddActivity_GeneratedInjector {
    void injectInvoiceAddActivity(InvoiceAddActivity uncheckedActivity);
}
