package com.dorvano.notificationimpl;

public final class BuildConfig {

}
