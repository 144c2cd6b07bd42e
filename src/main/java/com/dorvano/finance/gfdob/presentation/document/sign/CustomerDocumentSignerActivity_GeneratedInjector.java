/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * CustomerDocumentSignerActivity gets its members injected; Hilt_CustomerDocumentSignerActivity
 * calls its one method.
 */
package com.dorvano.finance.gfdob.presentation.document.sign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerDocumentSignerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerDocumentSignerActivity_GeneratedInjector {
  void injectCustomerDocumentSignerActivity(CustomerDocumentSignerActivity customerDocumentSignerActivity);
}
