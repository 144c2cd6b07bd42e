/*
 * Callback for a token authentication: success, or failure with its TokenAuthError.
 */
package im.diyalog.sdk.core;

public interface TokenAuthResponse {
    void success();

    void failure(TokenAuthError tokenAuthError);
}
