package com.dorvano.moov.referafriend.impl;

public final class BuildConfig {
}
