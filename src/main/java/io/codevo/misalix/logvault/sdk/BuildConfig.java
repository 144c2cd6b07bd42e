package io.codevo.misalix.logvault.sdk;

public final class BuildConfig {
}
