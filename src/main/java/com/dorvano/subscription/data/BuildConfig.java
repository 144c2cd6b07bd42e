package com.dorvano.subscription.data;

public final class BuildConfig {
}
