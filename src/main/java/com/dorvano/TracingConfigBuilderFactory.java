/*
 * Returns a new TracingConfig.Builder for WebView tracing on each call.
 */
package com.dorvano;

import android.webkit.TracingConfig;

public abstract class TracingConfigBuilderFactory {
    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
