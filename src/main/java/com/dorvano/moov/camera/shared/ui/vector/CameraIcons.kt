/*
 * Empty receiver that the camera icon extension properties hang off.
 */
package com.dorvano.moov.camera.shared.ui.vector

public object CameraIcons
