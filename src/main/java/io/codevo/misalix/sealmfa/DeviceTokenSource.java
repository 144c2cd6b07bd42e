/*
 * Lists the two sources a device token can come from, FCM and HMS.
 */
package io.codevo.misalix.sealmfa;

@Internal
public enum DeviceTokenSource {
    FCM,
    HMS
}
