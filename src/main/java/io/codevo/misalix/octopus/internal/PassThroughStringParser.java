package io.codevo.misalix.octopus.internal;

public class PassThroughStringParser implements ResultParser < String > {

    /**
     * The default is null. parse returns its input unchanged, including null.
     */
    @Override
    public String toJson() {
        return null;
    }

    @Override
    public String parse(String value) {
        return value;
    }

}
