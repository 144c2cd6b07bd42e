// Stand-in for RudderStack's Android SDK (com.rudderstack.android.sdk:core, not on Maven Central): only the members this app calls.
package com.rudderstack.android.sdk.core;

/** Per-event options; the app always passes none. */
public class RudderOption {
}
