package io.codevo.misalix.octopus.push;

import io.codevo.misalix.octopus.internal.CheckMarker;

/**
 * Has no fields. An instance only signals that handling finished.
 */
@CheckMarker
public final class PushHandlingResult {
}
