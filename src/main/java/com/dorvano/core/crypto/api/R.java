package com.dorvano.core.crypto.api;

public final class R {
}
