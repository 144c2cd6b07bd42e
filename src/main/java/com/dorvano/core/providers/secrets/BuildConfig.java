package com.dorvano.core.providers.secrets;

public final class BuildConfig {
}
