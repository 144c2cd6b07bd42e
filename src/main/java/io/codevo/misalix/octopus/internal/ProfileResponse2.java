/*
 * Wraps a single ProfileData read from a nested JSON object.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

@RuntimeSensitive
public class ProfileResponse2 implements JsonWritable {

    public ProfileData profile;

    @Override
    public void fill(JSONObject jsonObject) {
        try {
            // The profile is created before parsing, so any exception, including a missing key or
            // a null object, is swallowed and leaves a non-null, possibly unfilled profile.
            profile = new ProfileData();
            profile.fill(jsonObject.getJSONObject(EncodedKeys6.encodedKey.decrypt()));
        } catch (Exception e) {

        }
    }

    public ProfileData getProfile() {
        return profile;
    }

    public void setProfile(ProfileData profile) {
        this.profile = profile;
    }
}
