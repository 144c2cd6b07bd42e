/*
 * Payload that adds a DeviceInfoPayload2 to an inherited enabled flag and serializes it by
 * extending the parent's JSON with the details under a key from CipherStrings. The nested AppStore
 * enum matches a store name case-insensitively against known names to give one of three stores. It
 * gives UNKNOWN for any other name that passes StringChecks.isNotEmpty, and NULL for the rest.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class DeviceIntegrityInfo extends FlagPayload
{
    public final DeviceInfoPayload2 details;

    public DeviceIntegrityInfo( boolean enabled, DeviceInfoPayload2 details )
    {
        super( enabled );
        this.details = details;
    }

    public DeviceInfoPayload2 getDetails()
    {
        return details;
    }

    @Override
    public JSONObject toJson()
    {
        JSONObject jsonObject = super.toJson();
        // details must be non-null here, and its JSON is nested as one sub-object rather than
        // merged into the parent's keys.
        JsonHelper.putSafely( jsonObject, (String) CipherStrings.stringE.get(), details.toJson() );
        return jsonObject;
    }

    public enum AppStore
    {
        GOOGLE_PLAY_STORE,
        AMAZON_APPSTORE,
        HUAWEI_APP_GALLERY,
        UNKNOWN,
        NULL;

        public static AppStore fromName( String name )
        {
            if( StringChecks.equalsIgnoreCase3( name, (CharSequence) CipherStrings.stringA.get() ) ||
                StringChecks.equalsIgnoreCase3( name, (CharSequence) CipherStrings.stringB.get() ) )
            {
                return GOOGLE_PLAY_STORE;
            }
            else if( StringChecks.equalsIgnoreCase3( name, (CharSequence) CipherStrings.stringC.get() ) )
            {
                return AMAZON_APPSTORE;
            }
            else if( StringChecks.equalsIgnoreCase3( name, (CharSequence) CipherStrings.stringD.get() ) )
            {
                return HUAWEI_APP_GALLERY;
            }
            else if( StringChecks.isNotEmpty( name ) )
            {
                // Reached only when no known store name matched but StringChecks.isNotEmpty(name)
                // holds; anything else falls through to NULL.
                return UNKNOWN;
            }
            return NULL;
        }

        public static AppStore[] allStores()
        {
            return new AppStore[]{ GOOGLE_PLAY_STORE, AMAZON_APPSTORE, HUAWEI_APP_GALLERY,  UNKNOWN, NULL };
        }
    }
}
