/*
 * Declares an empty marker interface, so implementing it adds no members, only the SealMarker
 * type.
 */
package com.misalix.gfsdk.impl;

public interface SealMarker {}
