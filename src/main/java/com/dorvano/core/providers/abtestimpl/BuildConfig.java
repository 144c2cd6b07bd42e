package com.dorvano.core.providers.abtestimpl;

public final class BuildConfig {
}
