/*
 * An empty class whose only role is to implement the marker interface.
 */
package io.codevo.misalix.octopus.internal;

public class ResultMarker implements MarkerInterface {
}
