package com.dalvobex.multipaysdk;

public final class BuildConfig {
}
