/*
 * Entry point installed in the activity component, through which Hilt injects the fields of a
 * CountryCodePopUpActivity instance by calling injectActivity.
 */
package com.dorvano.core.feature.countrycode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountryCodePopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountryCodePopUpActivity_GeneratedInjector {
  void injectActivity(CountryCodePopUpActivity countryCodePopUpActivity);
}
