/*
 * Parser that turns the first value into StatusFlags and falls back to StatusFlags(0).
 */
package io.codevo.misalix.octopus.internal;

public class DefaultCounter extends ResultParser.ParserBase<StatusFlags> {

    @Override
    public StatusFlags parse(String[] values) {
        // Any exception, such as an empty array or a non-numeric value, yields StatusFlags(0). For
        // example, ["7"] gives 7 and ["x"] gives 0.
        try{
            return new StatusFlags(Integer.parseInt(values[0]));
        }catch(Exception e){
            return toJson();
        }
    }

    @Override
    public StatusFlags toJson() {
        return new StatusFlags(0);
    }
}
