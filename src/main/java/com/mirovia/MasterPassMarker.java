/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package com.mirovia;

public final class MasterPassMarker {}
