package com.dorvano.chatbot.main;

public final class BuildConfig {

    public BuildConfig() {
    }
}
