package com.dorvano.finance.gfcore.impl;

public final class R {
}
