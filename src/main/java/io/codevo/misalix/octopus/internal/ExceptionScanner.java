package io.codevo.misalix.octopus.internal;

public class ExceptionScanner {

    /**
     * Calls handleThreat once for every stack frame containing any of the five key texts, and once
     * more if the message does, so it can fire several times per exception. Matching runs on
     * lowercased text, so only key text without uppercase letters can match.
     */
    public static void scanException(Exception e) {
        String message = e.getMessage();

        for (StackTraceElement el : e.getStackTrace()) {
            if (el != null) {
                String str = el.toString().toLowerCase();
                if (str.contains((CharSequence) EncodedKeys4.hashKey.decrypt() ) ||
                    str.contains((CharSequence) EncodedKeys4.tokenKey.decrypt()) ||
                    str.contains((CharSequence) EncodedKeys4.secretKey.decrypt()) ||
                    str.contains((CharSequence) EncodedKeys4.nonceKey.decrypt()) ||
                    str.contains((CharSequence) EncodedKeys4.saltKey.decrypt())) {
                    ThreatHandler.handleThreat();
                }
            }
        }

        if (message != null) {
            String messageToLower = message.toLowerCase();
            if (messageToLower.contains((CharSequence) EncodedKeys4.hashKey.decrypt() ) ||
                messageToLower.contains((CharSequence) EncodedKeys4.tokenKey.decrypt()) ||
                messageToLower.contains((CharSequence) EncodedKeys4.secretKey.decrypt()) ||
                messageToLower.contains((CharSequence) EncodedKeys4.nonceKey.decrypt()) ||
                messageToLower.contains((CharSequence) EncodedKeys4.saltKey.decrypt())) {
                ThreatHandler.handleThreat();
            }
        }
    }
}
