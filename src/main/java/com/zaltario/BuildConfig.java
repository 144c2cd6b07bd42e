package com.zaltario;

public final class BuildConfig {

}
