package com.dorvano.finance.sdk.bnpl;

public final class R {
}
