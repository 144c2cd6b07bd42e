package com.dorvano.profile;

public final class BuildConfig {
}
