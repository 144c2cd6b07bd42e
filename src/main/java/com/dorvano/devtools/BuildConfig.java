package com.dorvano.devtools;

public final class BuildConfig {
}
