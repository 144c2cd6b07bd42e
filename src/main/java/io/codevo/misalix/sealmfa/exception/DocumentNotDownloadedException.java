package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Thrown when the requested document could not be downloaded to user's device.
 */
@Internal
public class DocumentNotDownloadedException extends Exception {
}
