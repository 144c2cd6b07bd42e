package com.dorvano.finance.gfnetwork;

public final class R {
}
