package io.codevo.misalix.octopus.internal;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public final class PatternCompiler {
    public static List<Pattern> compile(String[] patterns) {
        return compileWithFlags(patterns, 0);
    }

    /**
     * Keeps the input order. A null array throws, and one invalid pattern throws
     * PatternSyntaxException, so no list is returned.
     */
    public static List<Pattern> compileWithFlags(String[] patterns, int flags) {
        List<Pattern> res = new LinkedList<>();
        for (String s : patterns) {
            res.add(Pattern.compile(s, flags));
        }
        return res;
    }
}
