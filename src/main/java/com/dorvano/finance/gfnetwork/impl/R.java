package com.dorvano.finance.gfnetwork.impl;

public final class R {
}
