package com.dorvano.moov.campaign.impl;

public final class BuildConfig {
}
