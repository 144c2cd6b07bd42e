package com.dorvano.core.providers.logger.loggerimpl;

public final class BuildConfig {
}
