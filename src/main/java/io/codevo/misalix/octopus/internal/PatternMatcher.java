package io.codevo.misalix.octopus.internal;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A line counts only when a pattern matches all of it (Matcher.matches, not find).
 */
public final class PatternMatcher {

    public static List<String> matchSystemValues(List<Pattern> patterns, MatchMode mode) {
        // The command text is held encoded and decoded at each call.
        return filterLines((String) EncodedStrings.encodedValue5.decrypt(), patterns, mode);
    }

    public static List<String> matchFirstSystemValue(List<Pattern> patterns) {
        return matchSystemValues(patterns, MatchMode.ONE);
    }

    public static List<String> matchFileLines(List<Pattern> patterns, MatchMode mode) {
        BufferedReader reader = null;
        // Copied because ONE_PER_PATTERN removes patterns from this list as they match.
        final List<Pattern> patternHolder = new LinkedList<Pattern>(patterns);
        final List<String> result = new LinkedList<String>();
        try {
            reader = new BufferedReader(new FileReader((String) DeviceSecrets.deviceKey.decrypt()));
            String line;
            final List<Pattern> matched = new LinkedList<Pattern>();
            // In ONE_PER_PATTERN mode, reading stops as soon as every pattern has matched once.
            while ((line = reader.readLine()) != null && patternHolder.size() > 0) {
                // Check if line is matching with any of pattern.
                for (Pattern pattern : patternHolder) {
                    final Matcher matcher = pattern.matcher(line);
                    if (matcher.matches()) {
                        // In ALL mode, a line matching several patterns is added once per matching
                        // pattern.
                        result.add(line);
                        if (MatchMode.ONE.equals(mode)) {
                            // Escape after first match.
                            return result;
                        }
                        matched.add(pattern);
                    }
                }
                // Removal waits until the pattern loop ends. Removing inside the for-each would
                // throw ConcurrentModificationException.
                if (MatchMode.ONE_PER_PATTERN.equals(mode)) {
                    for (Pattern match : matched) {
                        patternHolder.remove(match);
                    }
                    matched.clear();
                }
            }
            return result;
        } catch (IOException ignore) {
            // Failed to read the file, return what was matched so far.
            return result;
        } finally {
            // Runs on every exit, including the early return in ONE mode.
            IoUtils.close(reader);
        }
    }

    public static List<String> matchFirstLine(List<Pattern> patterns) {
        return matchFileLines(patterns, MatchMode.ONE);
    }

    public static List<String> filterLines(String command, List<Pattern> patterns, MatchMode mode) {

        // Clone patterns list for not changing original instance.
        final List<Pattern> patternHolder = new LinkedList<Pattern>(patterns);
        final List<String> result = new LinkedList<String>();

        final List<String> lines = ConfigLoader.runCommand(command);
        // A null command result gives an empty list.
        if (lines == null) return result;
        final List<Pattern> matched = new LinkedList<Pattern>();
        for (String line : lines) {
            // Check if line is matching with any of pattern.
            for (Pattern pattern : patternHolder) {

                final Matcher matcher = pattern.matcher(line);
                if (matcher.matches()) {
                    result.add(line);
                    if (MatchMode.ONE.equals(mode)) {
                        // Escape after first match.
                        return result;
                    }
                    matched.add(pattern);
                }
            }
            if (MatchMode.ONE_PER_PATTERN.equals(mode)) {
                for (Pattern match : matched) {
                    patternHolder.remove(match);
                }
                matched.clear();
            }
        }
        return result;
    }

    public enum MatchMode {

        ONE,
        ONE_PER_PATTERN,
        ALL;

        public static MatchMode[] allValues() {
            // Builds a fresh array on every call, in declaration order.
            return new MatchMode[]{ONE, ONE_PER_PATTERN, ALL};
        }
    }
}
