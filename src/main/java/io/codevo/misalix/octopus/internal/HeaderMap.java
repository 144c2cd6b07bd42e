/*
 * Wraps a header map as a MarkerInterface. The constructor keeps the given reference, and
 * getHeaders returns it with a String-to-String view.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Map;

public class HeaderMap implements MarkerInterface {

    public final Map headers;

    public HeaderMap(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
