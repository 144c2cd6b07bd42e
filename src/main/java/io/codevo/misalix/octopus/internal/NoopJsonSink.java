/*
 * JsonWritable whose fill neither reads nor changes the given JSONObject.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

@RuntimeSensitive
public class NoopJsonSink implements JsonWritable {

    @Override
    public void fill(JSONObject json) {
    }
}
