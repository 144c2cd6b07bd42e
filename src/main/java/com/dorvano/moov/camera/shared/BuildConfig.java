package com.dorvano.moov.camera.shared;

public final class BuildConfig {
}
