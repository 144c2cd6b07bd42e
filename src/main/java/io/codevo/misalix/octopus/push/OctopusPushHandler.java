package io.codevo.misalix.octopus.push;

import io.codevo.misalix.octopus.internal.CheckMarker;
import io.codevo.misalix.octopus.task.Task;

import java.util.Map;

/**
 * Handles push messages given as string key-value maps.
 */
@CheckMarker
public interface OctopusPushHandler {

	/**
	 * Returns whether this handler can handle the given push data.
	 */
	boolean canHandle(Map<String, String> message);

	/**
	 * Handles the given push data.
	 */
	Task<PushHandlingResult> handle(Map<String, String> message);
}
