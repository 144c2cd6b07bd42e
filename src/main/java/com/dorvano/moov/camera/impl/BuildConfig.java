package com.dorvano.moov.camera.impl;

public final class BuildConfig {
}
