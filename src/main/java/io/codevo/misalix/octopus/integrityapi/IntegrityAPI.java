/*
 * Contract for a platform integrity check. check reports through onSuccess with a String or
 * through onError with an Exception, getPlatform names the backing platform, and isAvailable tests
 * support for a Context.
 */
package io.codevo.misalix.octopus.integrityapi;

import android.content.Context;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public interface IntegrityAPI {

    void check(Context context, String projectId,
               int nonce,
               IntegrityAPICallback<String> onSuccess,
               IntegrityAPICallback<Exception> onError);

    IntegrityAPIPlatform getPlatform();

    boolean isAvailable(Context context);


}
