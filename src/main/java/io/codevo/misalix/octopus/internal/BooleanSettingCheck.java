/*
 * Pairs a BooleanCheck2 parser built with false with a tag decoded from TagKeys.booleanSettingTag.
 */
package io.codevo.misalix.octopus.internal;

public class BooleanSettingCheck implements TaggedSource<Boolean> {

    @Override
    public ResultParser<Boolean> getSource() {
        return new BooleanCheck2(false);
    }

    @Override
    public String getTag() {
        return (String) TagKeys.booleanSettingTag.decrypt();
    }
}
