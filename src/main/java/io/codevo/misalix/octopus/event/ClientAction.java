/*
 * Single-method interface that exposes one action's payload as a string through getData.
 */
package io.codevo.misalix.octopus.event;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public interface ClientAction {

    String getData();
}
