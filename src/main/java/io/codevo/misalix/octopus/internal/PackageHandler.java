/*
 * Contract for types that fill themselves from a JSON object and report an integer version.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public interface PackageHandler {
    void fill(JSONObject jsonObject);

    int getVersion();
}
