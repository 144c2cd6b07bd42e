package com.dorvano.app;

public final class BuildConfig {
}
