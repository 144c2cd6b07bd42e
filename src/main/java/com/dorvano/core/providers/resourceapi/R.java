package com.dorvano.core.providers.resourceapi;

public final class R {
}
