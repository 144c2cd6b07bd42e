package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class RemoteEventHandler implements PackageHandler {
    @Override
    public int getPriority() {
        // Fixed priority relative to other PackageHandler implementations.
        return 5;
    }

    @Override
    public void handle(final JSONObject command) {
        final MessageParser<String> parser = MessageParser.<String>fromJson(command);

        long eventValue = 0;
        long eventValue2 = 0;

        boolean isVaultEventOn = false;
        String vaultTag="";
        // With no body, the tag flag stays false and both values stay 0, so a plain event is sent.
        if (parser.getBody() != null) {
            isVaultEventOn = parser.getBody().optBoolean((String) DigestSecrets.digestOne.decrypt(), false);
            vaultTag =  parser.getBody().optString((String) DigestSecrets.digestTwo.decrypt(), "");
            eventValue = parser.getBody().optLong((String) DigestSecrets.digestThree.decrypt(), 0);
            eventValue2 = parser.getBody().optLong((String) DigestSecrets.digestFour.decrypt(), 0);
        }

        // An empty message sends nothing, even if the body is set.
        if (!StringUtils.isEmpty(parser.getMessage())) {
            final String eventMessage = parser.getMessage();

            // The tagged path needs both the flag and a non-empty tag.
            if (isVaultEventOn && !StringUtils.isEmpty(vaultTag)) {
                // Copies into final locals so the lambda can capture them.
                final String forVaultTag = vaultTag;
                final long forValue = eventValue;
                final long forValue2 = eventValue2;

                ThreadDispatcher.executeNow(() -> sendEventWithTag(eventMessage, forVaultTag, forValue, forValue2));
            } else {
                final long forValue = eventValue;
                final long forValue2 = eventValue2;
                ThreadDispatcher.executeNow(() -> sendEvent(eventMessage, forValue, forValue2));
            }
        }
    }

    public static void sendEvent(String logContent, long value1, long value2) { Log2.sendLogs(logContent, value1, value2); }

    public static void sendEventWithTag(String logContent, String tag,  long value1, long value2) {
        Log2.sendVaultLogs(logContent, tag, value1, value2);
    }
}
