/*
 * Mutable request body whose setters fill fields that toJson writes into one JsonBuilder2,
 * fetching every key name from key holders at call time. Scalars go through put, scopes through
 * putStringList and checkpoints through putJsonList, while profile is nested as its own object
 * only when set. Every field is a boxed value or reference, so unset ones stay null and are handed
 * to the builder as null.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class ProfileRequest extends BaseJsonPayload
{
    public String locale;
    public List<SignatureInfo> checkpoints;
    public StatusPayload profile;
    public Boolean enabled;
    public List<String> scopes;
    public String token;
    public String tag;
    public String model;
    public String version;
    public String platform;
    public Long expiry;
    public Long timestamp;

    @Override
    public JSONObject toJson()
    {
        JsonBuilder2 jsonBuilder2 = new JsonBuilder2();
        jsonBuilder2
                .put( (String) JsonKeys.tokenKey.get(), getToken() )
                .put( (String) ObfuscatedKeysA.timestampKey.get(), getTimestamp() )
                .put( (String) ObfuscatedKeysA.expiryKey.get(), getExpiry() )
                .put( (String) ObfuscatedKeysA.localeKey.get(), getLocale() )
                .put( (String) ObfuscatedKeysA.versionKey.get(), getVersion() )
                .putStringList( (String) ObfuscatedKeysA.scopesKey.get(), getScopes() )
                .put( (String) ObfuscatedKeysA.tagKey.get(), getTag() )
                .putJsonList( (String) ObfuscatedKeysA.checkpointsKey.get(), getCheckpoints() )
                .put( (String) ObfuscatedKeysA.platformKey.get(), getPlatform() )
                .put( (String) ObfuscatedKeysA.modelKey.get(), getModel() )
                .put( (String) ObfuscatedKeysA.enabledKey.get(), getEnabled() );

        // Only profile is guarded, because calling toJson on a null profile would throw; the other
        // values reach the builder even when null.
        if( profile != null )
        {
            jsonBuilder2.put( (String) ObfuscatedKeysA.profileKey.get(), profile.toJson() );
        }
        // The builder is returned as the JSONObject itself, which compiles only because
        // JsonBuilder2 is a JSONObject subtype.
        return jsonBuilder2;
    }

    public String getPlatform() {
        return platform;
    }

    public void setModel( String model ) {
        this.model = model;
    }

    public void setProfile( StatusPayload profile ) {
        this.profile = profile;
    }

    public void setEnabled( Boolean enabled ) {
        this.enabled = enabled;
    }

    public void setTimestamp( Long timestamp ) {
        this.timestamp = timestamp;
    }

    public void setPlatform( String platform ) {
        this.platform = platform;
    }

    public void setScopes( List<String> scopes ) {
        this.scopes = scopes;
    }

    public String getLocale() {
        return locale;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setToken( String token ) {
        this.token = token;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setVersion( String version ) {
        this.version = version;
    }

    public Long getExpiry() {
        return expiry;
    }

    public List<String> getScopes() {
        // Returns the stored list itself, so changes the caller makes to it show up in later
        // toJson output.
        return scopes;
    }

    public StatusPayload getProfile() {
        return profile;
    }

    public void setLocale( String locale ) {
        this.locale = locale;
    }

    public void setExpiry( Long expiry ) {
        this.expiry = expiry;
    }

    public void setTag( String tag ) {
        this.tag = tag;
    }

    public void setCheckpoints( List<SignatureInfo> checkpoints ) {
        this.checkpoints = checkpoints;
    }

    public String getVersion() {
        return version;
    }

    public String getModel() {
        return model;
    }

    public List<SignatureInfo> getCheckpoints()
    {
        return checkpoints;
    }

    public String getTag()
    {
        return tag;
    }

    public String getToken() {
        return token;
    }
}
