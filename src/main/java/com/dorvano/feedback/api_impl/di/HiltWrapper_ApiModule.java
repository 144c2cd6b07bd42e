/*
 * Installs ApiModule in the singleton component by including it, so its bindings are available
 * application-wide.
 */
package com.dorvano.feedback.api_impl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        ApiModule.class
    }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = ApiModule.class
)
public final class HiltWrapper_ApiModule {
}
