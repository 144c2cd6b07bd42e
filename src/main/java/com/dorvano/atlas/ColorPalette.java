/*
 * Defines the app's fixed color constants for Compose as long values, grouped into sixteen tonal
 * scales plus a nested Background holder. Each constant is a public static final long set once,
 * when the class is loaded, by passing a literal to Compose's ColorKt.Color. Each has a matching
 * instance getter on the singleton Instance that returns the same static field, so
 * ColorPalette.red40 and ColorPalette.Instance.getRed40() give the same value. No state changes
 * after loading, so no call order matters. Background gives two of the palette's literals names of
 * their own.
 */
package com.dorvano.atlas;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Tonal color scales. Within a scale a higher number is a lighter tone; 0 is the near-black base and 100 is white.
 */
@StabilityInferred(parameters = 1)
public final class ColorPalette {
    /**
     * Shared singleton through which the getters below are reached. It is assigned before any
     * color field in static initialization, but no constructor code reads a color, so it never
     * sees an unset value. Every getter reads a static field, so any instance returns the same
     * values as Instance.
     */
    public static final ColorPalette Instance = new ColorPalette();
    /**
     * Each color is a static final long built by a method call, not from a plain constant
     * expression. Java therefore does not inline it into calling classes, and a changed literal
     * reaches callers without rebuilding them. The long is the form that Compose's Color value
     * class takes when seen from Java. Pass it to APIs that expect a Color rather than doing
     * arithmetic on it. The purple scale has twelve steps (10 through 90 by tens, then 95, 98 and
     * 99) and no 0 or 100 entry.
     */
    public static final long purple10 = ColorKt.Color(4280163366L);
    public static final long purple20 = ColorKt.Color(4280754234L);
    public static final long purple30 = ColorKt.Color(4281608282L);
    public static final long purple40 = ColorKt.Color(4282527611L);
    public static final long purple50 = ColorKt.Color(4283381659L);
    public static final long purple60 = ColorKt.Color(4284300988L);
    public static final long purple70 = ColorKt.Color(4286408137L);
    public static final long purple80 = ColorKt.Color(4288580567L);
    public static final long purple90 = ColorKt.Color(4289634013L);
    public static final long purple95 = ColorKt.Color(4290687716L);
    public static final long purple98 = ColorKt.Color(4292860146L);
    public static final long purple99 = ColorKt.Color(4294111482L);
    /**
     * The violet scale uses the same twelve steps as purple (10 through 90, 95, 98, 99), with no 0
     * or 100 entry. Code that builds a key such as "violet" plus a step must stay within those
     * twelve numbers. No lookup by name or number exists here, so every step must be read through
     * its own field or getter.
     */
    public static final long violet10 = ColorKt.Color(4280360235L);
    public static final long violet20 = ColorKt.Color(4281082693L);
    public static final long violet30 = ColorKt.Color(4282330226L);
    public static final long violet40 = ColorKt.Color(4283578014L);
    public static final long violet50 = ColorKt.Color(4284825547L);
    public static final long violet60 = ColorKt.Color(4286073335L);
    public static final long violet70 = ColorKt.Color(4287852025L);
    public static final long violet80 = ColorKt.Color(4289630970L);
    public static final long violet90 = ColorKt.Color(4290487547L);
    public static final long violet95 = ColorKt.Color(4291409660L);
    public static final long violet98 = ColorKt.Color(4293188605L);
    public static final long violet99 = ColorKt.Color(4294242558L);
    /**
     * The yellow scale is the only one with a 25 step, so it has thirteen entries from 10 to 99
     * and no 0 or 100. Code that loops over steps shared by every scale must not assume 25 exists
     * elsewhere.
     */
    public static final long yellow10 = ColorKt.Color(4281018392L);
    public static final long yellow20 = ColorKt.Color(4282859031L);
    /**
     * yellow25 is built from the same literal as amber40 (4287916315L), so the two compare equal
     * as longs. Changing one of them does not change the other, because each field holds its own
     * copy of the literal.
     */
    public static final long yellow25 = ColorKt.Color(4287916315L);
    public static final long yellow30 = ColorKt.Color(4285883156L);
    public static final long yellow40 = ColorKt.Color(4288907026L);
    public static final long yellow50 = ColorKt.Color(4291931151L);
    public static final long yellow60 = ColorKt.Color(4294955277L);
    public static final long yellow70 = ColorKt.Color(4294957629L);
    public static final long yellow80 = ColorKt.Color(4294959982L);
    public static final long yellow90 = ColorKt.Color(4294961286L);
    public static final long yellow95 = ColorKt.Color(4294962590L);
    public static final long yellow98 = ColorKt.Color(4294964943L);
    /**
     * yellow99 shares its literal (4294899949L) with amber98. As with yellow25 and amber40, equal
     * values in two scales are two separate fields that must be edited separately if both should
     * change.
     */
    public static final long yellow99 = ColorKt.Color(4294899949L);
    /**
     * The red scale has the standard twelve steps, 10 through 90, then 95, 98 and 99. It has no 0
     * or 100 entry, so anything that needs red's extremes must use red10 and red99.
     */
    public static final long red10 = ColorKt.Color(4281015324L);
    public static final long red20 = ColorKt.Color(4282851103L);
    public static final long red30 = ColorKt.Color(4285867558L);
    public static final long red40 = ColorKt.Color(4288883756L);
    public static final long red50 = ColorKt.Color(4291900211L);
    public static final long red60 = ColorKt.Color(4294916409L);
    public static final long red70 = ColorKt.Color(4294926689L);
    public static final long red80 = ColorKt.Color(4294936712L);
    public static final long red90 = ColorKt.Color(4294941852L);
    public static final long red95 = ColorKt.Color(4294946992L);
    public static final long red98 = ColorKt.Color(4294957015L);
    public static final long red99 = ColorKt.Color(4294963183L);
    /**
     * The gray scale is the widest, with fifteen entries: 0, 5, 10 through 90 by tens, 95, 98, 99
     * and 100. gray0 uses the literal 4279834905L. Every other scale that has a 0 step, and
     * Background.charcoal, uses that same literal, so all these base tones compare equal.
     */
    public static final long gray0 = ColorKt.Color(4279834905L);
    /**
     * gray5 is the only 5 step in any scale. Its literal (4279505940L) differs from gray0's, so
     * the two are distinct values even though their step numbers are close.
     */
    public static final long gray5 = ColorKt.Color(4279505940L);
    public static final long gray10 = ColorKt.Color(4280558628L);
    public static final long gray20 = ColorKt.Color(4281611316L);
    public static final long gray30 = ColorKt.Color(4283387727L);
    public static final long gray40 = ColorKt.Color(4285229931L);
    public static final long gray50 = ColorKt.Color(4287006342L);
    public static final long gray60 = ColorKt.Color(4288782753L);
    public static final long gray70 = ColorKt.Color(4290032820L);
    public static final long gray80 = ColorKt.Color(4291282887L);
    public static final long gray90 = ColorKt.Color(4291875024L);
    public static final long gray95 = ColorKt.Color(4292467161L);
    public static final long gray98 = ColorKt.Color(4293717228L);
    public static final long gray99 = ColorKt.Color(4294309365L);
    /**
     * gray100 uses 4294967295L. So do every other 100 step (amber, pink, blue, sky, orange, gold,
     * brown, teal) and Background.white, so all of them compare equal to this field.
     */
    public static final long gray100 = ColorKt.Color(4294967295L);
    /**
     * The slate scale has the standard twelve steps, 10 to 99, and no 0 or 100 entry, the same
     * layout as purple, violet, red, denim and green.
     */
    public static final long slate10 = ColorKt.Color(4280229922L);
    public static final long slate20 = ColorKt.Color(4280888111L);
    public static final long slate30 = ColorKt.Color(4281941317L);
    public static final long slate40 = ColorKt.Color(4282994780L);
    public static final long slate50 = ColorKt.Color(4284047986L);
    public static final long slate60 = ColorKt.Color(4285101192L);
    public static final long slate70 = ColorKt.Color(4287074464L);
    public static final long slate80 = ColorKt.Color(4289047736L);
    public static final long slate90 = ColorKt.Color(4290034115L);
    public static final long slate95 = ColorKt.Color(4291020751L);
    public static final long slate98 = ColorKt.Color(4292994023L);
    public static final long slate99 = ColorKt.Color(4294178037L);
    /**
     * The denim scale also has the twelve standard steps, 10 to 99, with no 0 or 100 entry.
     */
    public static final long denim10 = ColorKt.Color(4280033574L);
    public static final long denim20 = ColorKt.Color(4280298554L);
    public static final long denim30 = ColorKt.Color(4280762202L);
    public static final long denim40 = ColorKt.Color(4281225595L);
    public static final long denim50 = ColorKt.Color(4281689243L);
    public static final long denim60 = ColorKt.Color(4282152892L);
    public static final long denim70 = ColorKt.Color(4284715721L);
    public static final long denim80 = ColorKt.Color(4287278551L);
    public static final long denim90 = ColorKt.Color(4288527325L);
    public static final long denim95 = ColorKt.Color(4289841636L);
    public static final long denim98 = ColorKt.Color(4292404466L);
    public static final long denim99 = ColorKt.Color(4293915898L);
    /**
     * The green scale has the twelve standard steps, 10 to 99. Like slate and denim, it has no 0
     * or 100 entry.
     */
    public static final long green10 = ColorKt.Color(4279706138L);
    public static final long green20 = ColorKt.Color(4279513114L);
    public static final long green30 = ColorKt.Color(4279191324L);
    public static final long green40 = ColorKt.Color(4278869533L);
    public static final long green50 = ColorKt.Color(4278547743L);
    public static final long green60 = ColorKt.Color(4278225952L);
    public static final long green70 = ColorKt.Color(4281574221L);
    public static final long green80 = ColorKt.Color(4284922489L);
    public static final long green90 = ColorKt.Color(4286629263L);
    public static final long green95 = ColorKt.Color(4288270758L);
    public static final long green98 = ColorKt.Color(4291619026L);
    public static final long green99 = ColorKt.Color(4293654253L);
    /**
     * The amber scale has fourteen steps: 0, 10 through 90, 95, 98, 99 and 100. amber0 reuses
     * gray0's literal and amber100 reuses gray100's, so only the twelve steps between them carry
     * amber-specific values. Pink, blue, sky, orange, gold, brown and teal follow this same
     * fourteen-step layout.
     */
    public static final long amber0 = ColorKt.Color(4279834905L);
    public static final long amber10 = ColorKt.Color(4281017625L);
    public static final long amber20 = ColorKt.Color(4282791450L);
    public static final long amber30 = ColorKt.Color(4285682458L);
    /**
     * amber40 is the field that shares its literal with yellow25 (4287916315L). A search for
     * either value in this class finds both fields.
     */
    public static final long amber40 = ColorKt.Color(4287916315L);
    public static final long amber50 = ColorKt.Color(4291530011L);
    public static final long amber60 = ColorKt.Color(4294486556L);
    public static final long amber70 = ColorKt.Color(4294556489L);
    public static final long amber80 = ColorKt.Color(4294691959L);
    public static final long amber90 = ColorKt.Color(4294761892L);
    public static final long amber95 = ColorKt.Color(4294897362L);
    /**
     * amber98 shares its literal with yellow99 (4294899949L), the second amber value that also
     * appears in the yellow scale.
     */
    public static final long amber98 = ColorKt.Color(4294899949L);
    public static final long amber99 = ColorKt.Color(4294966260L);
    /**
     * amber100 uses the shared 4294967295L literal, so it equals gray100 and Background.white.
     */
    public static final long amber100 = ColorKt.Color(4294967295L);
    /**
     * The pink scale has the fourteen-step layout from 0 to 100. pink0 and pink100 reuse the
     * shared base and top literals, and the twelve middle steps are pink's own.
     */
    public static final long pink0 = ColorKt.Color(4279834905L);
    public static final long pink10 = ColorKt.Color(4280950308L);
    public static final long pink20 = ColorKt.Color(4282591029L);
    public static final long pink30 = ColorKt.Color(4285281361L);
    public static final long pink40 = ColorKt.Color(4288037485L);
    public static final long pink50 = ColorKt.Color(4290727817L);
    public static final long pink60 = ColorKt.Color(4293483941L);
    public static final long pink70 = ColorKt.Color(4293754295L);
    public static final long pink80 = ColorKt.Color(4294090441L);
    public static final long pink90 = ColorKt.Color(4294225618L);
    public static final long pink95 = ColorKt.Color(4294696941L);
    public static final long pink98 = ColorKt.Color(4294832888L);
    public static final long pink99 = ColorKt.Color(4294899706L);
    public static final long pink100 = ColorKt.Color(4294967295L);
    /**
     * The blue scale has fourteen steps, 0 to 100. blue0 is the shared base literal 4279834905L,
     * equal to gray0 and Background.charcoal.
     */
    public static final long blue0 = ColorKt.Color(4279834905L);
    public static final long blue10 = ColorKt.Color(4280033066L);
    public static final long blue20 = ColorKt.Color(4280297540L);
    public static final long blue30 = ColorKt.Color(4280694640L);
    public static final long blue40 = ColorKt.Color(4281157531L);
    public static final long blue50 = ColorKt.Color(4281554631L);
    public static final long blue60 = ColorKt.Color(4282017266L);
    public static final long blue70 = ColorKt.Color(4284581109L);
    public static final long blue80 = ColorKt.Color(4287210487L);
    public static final long blue90 = ColorKt.Color(4288459513L);
    public static final long blue95 = ColorKt.Color(4289774074L);
    public static final long blue98 = ColorKt.Color(4292403452L);
    public static final long blue99 = ColorKt.Color(4293915646L);
    public static final long blue100 = ColorKt.Color(4294967295L);
    /**
     * The sky scale has fourteen steps, 0 to 100. Its 0 and 100 entries use the same two shared
     * literals as every other fourteen-step scale.
     */
    public static final long sky0 = ColorKt.Color(4279834905L);
    public static final long sky10 = ColorKt.Color(4279706667L);
    public static final long sky20 = ColorKt.Color(4279514439L);
    public static final long sky30 = ColorKt.Color(4279193973L);
    public static final long sky40 = ColorKt.Color(4278873763L);
    public static final long sky50 = ColorKt.Color(4278553297L);
    public static final long sky60 = ColorKt.Color(4278232831L);
    public static final long sky70 = ColorKt.Color(4281579775L);
    public static final long sky80 = ColorKt.Color(4284926719L);
    public static final long sky90 = ColorKt.Color(4286632959L);
    public static final long sky95 = ColorKt.Color(4288273407L);
    public static final long sky98 = ColorKt.Color(4291620351L);
    public static final long sky99 = ColorKt.Color(4293654783L);
    public static final long sky100 = ColorKt.Color(4294967295L);
    /**
     * The orange scale has fourteen steps, 0 to 100, with the shared base and top literals at its
     * two ends.
     */
    public static final long orange0 = ColorKt.Color(4279834905L);
    public static final long orange10 = ColorKt.Color(4280950807L);
    public static final long orange20 = ColorKt.Color(4282657300L);
    public static final long orange30 = ColorKt.Color(4285479439L);
    public static final long orange40 = ColorKt.Color(4288236298L);
    public static final long orange50 = ColorKt.Color(4291058437L);
    public static final long orange60 = ColorKt.Color(4293880832L);
    public static final long orange70 = ColorKt.Color(4294084915L);
    public static final long orange80 = ColorKt.Color(4294289254L);
    public static final long orange90 = ColorKt.Color(4294423936L);
    public static final long orange95 = ColorKt.Color(4294558873L);
    public static final long orange98 = ColorKt.Color(4294763212L);
    public static final long orange99 = ColorKt.Color(4294898667L);
    public static final long orange100 = ColorKt.Color(4294967295L);
    /**
     * The gold scale has fourteen steps, 0 to 100. gold0 and gold100 equal gray0 and gray100, and
     * only the middle twelve are gold-specific.
     */
    public static final long gold0 = ColorKt.Color(4279834905L);
    public static final long gold10 = ColorKt.Color(4281017882L);
    public static final long gold20 = ColorKt.Color(4282726939L);
    public static final long gold30 = ColorKt.Color(4285618974L);
    public static final long gold40 = ColorKt.Color(4288576800L);
    public static final long gold50 = ColorKt.Color(4291468835L);
    public static final long gold60 = ColorKt.Color(4294360869L);
    public static final long gold70 = ColorKt.Color(4294495313L);
    public static final long gold80 = ColorKt.Color(4294629756L);
    public static final long gold90 = ColorKt.Color(4294696850L);
    public static final long gold95 = ColorKt.Color(4294698408L);
    public static final long gold98 = ColorKt.Color(4294832851L);
    public static final long gold99 = ColorKt.Color(4294900462L);
    public static final long gold100 = ColorKt.Color(4294967295L);
    /**
     * The brown scale has fourteen steps, 0 to 100, bounded by the shared base and top literals.
     */
    public static final long brown0 = ColorKt.Color(4279834905L);
    public static final long brown10 = ColorKt.Color(4280360220L);
    public static final long brown20 = ColorKt.Color(4281082914L);
    public static final long brown30 = ColorKt.Color(4282396202L);
    public static final long brown40 = ColorKt.Color(4283644211L);
    public static final long brown50 = ColorKt.Color(4284957499L);
    public static final long brown60 = ColorKt.Color(4286205508L);
    public static final long brown70 = ColorKt.Color(4287983977L);
    public static final long brown80 = ColorKt.Color(4289697167L);
    public static final long brown90 = ColorKt.Color(4290553505L);
    public static final long brown95 = ColorKt.Color(4291475636L);
    public static final long brown98 = ColorKt.Color(4293188826L);
    public static final long brown99 = ColorKt.Color(4294242800L);
    public static final long brown100 = ColorKt.Color(4294967295L);
    /**
     * The teal scale is the last of the fourteen-step scales, 0 to 100. teal0 is the shared base
     * literal and teal100 the shared top literal.
     */
    public static final long teal0 = ColorKt.Color(4279834905L);
    public static final long teal10 = ColorKt.Color(4279838245L);
    public static final long teal20 = ColorKt.Color(4279843127L);
    public static final long teal30 = ColorKt.Color(4279785557L);
    public static final long teal40 = ColorKt.Color(4279793779L);
    public static final long teal50 = ColorKt.Color(4279736209L);
    public static final long teal60 = ColorKt.Color(4279744431L);
    public static final long teal70 = ColorKt.Color(4282762687L);
    public static final long teal80 = ColorKt.Color(4285846735L);
    public static final long teal90 = ColorKt.Color(4287355863L);
    public static final long teal95 = ColorKt.Color(4288864991L);
    public static final long teal98 = ColorKt.Color(4291949039L);
    public static final long teal99 = ColorKt.Color(4293720569L);
    /**
     * teal100 is the last palette field. The getters that follow cover every field declared above,
     * one each.
     */
    public static final long teal100 = ColorKt.Color(4294967295L);

    /**
     * Each getter is a final instance method that returns its static field unchanged. It reads
     * nothing else and has no side effects, so calling it through Instance costs the same as
     * reading the field. The getters are not grouped by scale: purple and violet getters are
     * spread among the others, so search for a getter by its name.
     */
    public final long getPurple10() {
        return purple10;
    }

    public final long getPurple20() {
        return purple20;
    }

    /**
     * getPurple98 sits next to the purple10 and purple20 getters, apart from the rest of the
     * purple steps. Moving getters around changes nothing, because each one only returns its own
     * field.
     */
    public final long getPurple98() {
        return purple98;
    }

    /**
     * getAmber0 returns the shared base literal, so it gives the same value as getGray0, getPink0
     * and the other 0-step getters.
     */
    public final long getAmber0() {
        return amber0;
    }

    public final long getAmber10() {
        return amber10;
    }

    public final long getAmber20() {
        return amber20;
    }

    public final long getAmber30() {
        return amber30;
    }

    public final long getAmber40() {
        return amber40;
    }

    public final long getAmber50() {
        return amber50;
    }

    public final long getAmber60() {
        return amber60;
    }

    public final long getAmber70() {
        return amber70;
    }

    public final long getAmber80() {
        return amber80;
    }

    public final long getAmber90() {
        return amber90;
    }

    /**
     * getPurple99 returns the lightest purple step. Purple has no 100 entry, so no getPurple100
     * exists.
     */
    public final long getPurple99() {
        return purple99;
    }

    public final long getAmber95() {
        return amber95;
    }

    public final long getAmber98() {
        return amber98;
    }

    public final long getAmber99() {
        return amber99;
    }

    /**
     * getAmber100 returns the shared top literal, equal to Background.getWhite().
     */
    public final long getAmber100() {
        return amber100;
    }

    public final long getPink0() {
        return pink0;
    }

    public final long getPink10() {
        return pink10;
    }

    public final long getPink20() {
        return pink20;
    }

    public final long getPink30() {
        return pink30;
    }

    public final long getPink40() {
        return pink40;
    }

    public final long getPink50() {
        return pink50;
    }

    /**
     * getViolet10 is the first violet getter. The others appear one at a time between the later
     * scales' getters.
     */
    public final long getViolet10() {
        return violet10;
    }

    public final long getPink60() {
        return pink60;
    }

    public final long getPink70() {
        return pink70;
    }

    public final long getPink80() {
        return pink80;
    }

    public final long getPink90() {
        return pink90;
    }

    public final long getPink95() {
        return pink95;
    }

    public final long getPink98() {
        return pink98;
    }

    public final long getPink99() {
        return pink99;
    }

    /**
     * getPink100 returns the same value as getAmber100 and every other 100-step getter.
     */
    public final long getPink100() {
        return pink100;
    }

    public final long getBlue0() {
        return blue0;
    }

    public final long getBlue10() {
        return blue10;
    }

    public final long getViolet20() {
        return violet20;
    }

    public final long getBlue20() {
        return blue20;
    }

    public final long getBlue30() {
        return blue30;
    }

    public final long getBlue40() {
        return blue40;
    }

    public final long getBlue50() {
        return blue50;
    }

    public final long getBlue60() {
        return blue60;
    }

    public final long getBlue70() {
        return blue70;
    }

    public final long getBlue80() {
        return blue80;
    }

    public final long getBlue90() {
        return blue90;
    }

    public final long getBlue95() {
        return blue95;
    }

    public final long getBlue98() {
        return blue98;
    }

    public final long getViolet30() {
        return violet30;
    }

    public final long getBlue99() {
        return blue99;
    }

    public final long getBlue100() {
        return blue100;
    }

    public final long getSky0() {
        return sky0;
    }

    public final long getSky10() {
        return sky10;
    }

    public final long getSky20() {
        return sky20;
    }

    public final long getSky30() {
        return sky30;
    }

    public final long getSky40() {
        return sky40;
    }

    public final long getSky50() {
        return sky50;
    }

    public final long getSky60() {
        return sky60;
    }

    public final long getSky70() {
        return sky70;
    }

    public final long getViolet40() {
        return violet40;
    }

    public final long getSky80() {
        return sky80;
    }

    public final long getSky90() {
        return sky90;
    }

    public final long getSky95() {
        return sky95;
    }

    public final long getSky98() {
        return sky98;
    }

    public final long getSky99() {
        return sky99;
    }

    public final long getSky100() {
        return sky100;
    }

    public final long getOrange0() {
        return orange0;
    }

    public final long getOrange10() {
        return orange10;
    }

    public final long getOrange20() {
        return orange20;
    }

    public final long getOrange30() {
        return orange30;
    }

    public final long getViolet50() {
        return violet50;
    }

    public final long getOrange40() {
        return orange40;
    }

    public final long getOrange50() {
        return orange50;
    }

    public final long getOrange60() {
        return orange60;
    }

    public final long getOrange70() {
        return orange70;
    }

    public final long getOrange80() {
        return orange80;
    }

    public final long getOrange90() {
        return orange90;
    }

    public final long getOrange95() {
        return orange95;
    }

    public final long getOrange98() {
        return orange98;
    }

    public final long getOrange99() {
        return orange99;
    }

    public final long getOrange100() {
        return orange100;
    }

    public final long getViolet60() {
        return violet60;
    }

    public final long getGold0() {
        return gold0;
    }

    public final long getGold10() {
        return gold10;
    }

    public final long getGold20() {
        return gold20;
    }

    public final long getGold30() {
        return gold30;
    }

    public final long getGold40() {
        return gold40;
    }

    public final long getGold50() {
        return gold50;
    }

    public final long getGold60() {
        return gold60;
    }

    public final long getGold70() {
        return gold70;
    }

    public final long getGold80() {
        return gold80;
    }

    public final long getGold90() {
        return gold90;
    }

    public final long getViolet70() {
        return violet70;
    }

    public final long getGold95() {
        return gold95;
    }

    public final long getGold98() {
        return gold98;
    }

    public final long getGold99() {
        return gold99;
    }

    public final long getGold100() {
        return gold100;
    }

    public final long getBrown0() {
        return brown0;
    }

    public final long getBrown10() {
        return brown10;
    }

    public final long getBrown20() {
        return brown20;
    }

    public final long getBrown30() {
        return brown30;
    }

    public final long getBrown40() {
        return brown40;
    }

    public final long getBrown50() {
        return brown50;
    }

    public final long getViolet80() {
        return violet80;
    }

    public final long getBrown60() {
        return brown60;
    }

    public final long getBrown70() {
        return brown70;
    }

    public final long getBrown80() {
        return brown80;
    }

    public final long getBrown90() {
        return brown90;
    }

    public final long getBrown95() {
        return brown95;
    }

    public final long getBrown98() {
        return brown98;
    }

    public final long getBrown99() {
        return brown99;
    }

    public final long getBrown100() {
        return brown100;
    }

    public final long getTeal0() {
        return teal0;
    }

    public final long getTeal10() {
        return teal10;
    }

    public final long getPurple30() {
        return purple30;
    }

    public final long getViolet90() {
        return violet90;
    }

    public final long getTeal20() {
        return teal20;
    }

    public final long getTeal30() {
        return teal30;
    }

    public final long getTeal40() {
        return teal40;
    }

    public final long getTeal50() {
        return teal50;
    }

    public final long getTeal60() {
        return teal60;
    }

    public final long getTeal70() {
        return teal70;
    }

    public final long getTeal80() {
        return teal80;
    }

    public final long getTeal90() {
        return teal90;
    }

    public final long getTeal95() {
        return teal95;
    }

    public final long getTeal98() {
        return teal98;
    }

    public final long getViolet95() {
        return violet95;
    }

    public final long getTeal99() {
        return teal99;
    }

    public final long getTeal100() {
        return teal100;
    }

    public final long getViolet98() {
        return violet98;
    }

    public final long getViolet99() {
        return violet99;
    }

    public final long getYellow10() {
        return yellow10;
    }

    public final long getYellow20() {
        return yellow20;
    }

    /**
     * getYellow25 is the only getter for a 25 step. It returns the same long as getAmber40.
     */
    public final long getYellow25() {
        return yellow25;
    }

    public final long getYellow30() {
        return yellow30;
    }

    public final long getYellow40() {
        return yellow40;
    }

    public final long getYellow50() {
        return yellow50;
    }

    public final long getPurple40() {
        return purple40;
    }

    public final long getYellow60() {
        return yellow60;
    }

    public final long getYellow70() {
        return yellow70;
    }

    public final long getYellow80() {
        return yellow80;
    }

    public final long getYellow90() {
        return yellow90;
    }

    public final long getYellow95() {
        return yellow95;
    }

    public final long getYellow98() {
        return yellow98;
    }

    /**
     * getYellow99 returns the same long as getAmber98, because both fields share one literal.
     */
    public final long getYellow99() {
        return yellow99;
    }

    public final long getRed10() {
        return red10;
    }

    public final long getRed20() {
        return red20;
    }

    public final long getRed30() {
        return red30;
    }

    public final long getPurple50() {
        return purple50;
    }

    public final long getRed40() {
        return red40;
    }

    public final long getRed50() {
        return red50;
    }

    public final long getRed60() {
        return red60;
    }

    public final long getRed70() {
        return red70;
    }

    public final long getRed80() {
        return red80;
    }

    public final long getRed90() {
        return red90;
    }

    public final long getRed95() {
        return red95;
    }

    public final long getRed98() {
        return red98;
    }

    public final long getRed99() {
        return red99;
    }

    /**
     * getGray0 returns the base literal that every 0-step getter and Background.getCharcoal() also
     * return.
     */
    public final long getGray0() {
        return gray0;
    }

    public final long getPurple60() {
        return purple60;
    }

    /**
     * getGray5 is the only 5-step getter in the class. No other scale has a matching getter.
     */
    public final long getGray5() {
        return gray5;
    }

    public final long getGray10() {
        return gray10;
    }

    public final long getGray20() {
        return gray20;
    }

    public final long getGray30() {
        return gray30;
    }

    public final long getGray40() {
        return gray40;
    }

    public final long getGray50() {
        return gray50;
    }

    public final long getGray60() {
        return gray60;
    }

    public final long getGray70() {
        return gray70;
    }

    public final long getGray80() {
        return gray80;
    }

    public final long getGray90() {
        return gray90;
    }

    public final long getPurple70() {
        return purple70;
    }

    public final long getGray95() {
        return gray95;
    }

    public final long getGray98() {
        return gray98;
    }

    public final long getGray99() {
        return gray99;
    }

    /**
     * getGray100 returns the shared top literal, the same value as the other 100-step getters.
     */
    public final long getGray100() {
        return gray100;
    }

    public final long getSlate10() {
        return slate10;
    }

    public final long getSlate20() {
        return slate20;
    }

    public final long getSlate30() {
        return slate30;
    }

    public final long getSlate40() {
        return slate40;
    }

    public final long getSlate50() {
        return slate50;
    }

    public final long getSlate60() {
        return slate60;
    }

    public final long getPurple80() {
        return purple80;
    }

    public final long getSlate70() {
        return slate70;
    }

    public final long getSlate80() {
        return slate80;
    }

    public final long getSlate90() {
        return slate90;
    }

    public final long getSlate95() {
        return slate95;
    }

    public final long getSlate98() {
        return slate98;
    }

    public final long getSlate99() {
        return slate99;
    }

    public final long getDenim10() {
        return denim10;
    }

    public final long getDenim20() {
        return denim20;
    }

    public final long getDenim30() {
        return denim30;
    }

    public final long getDenim40() {
        return denim40;
    }

    public final long getPurple90() {
        return purple90;
    }

    public final long getDenim50() {
        return denim50;
    }

    public final long getDenim60() {
        return denim60;
    }

    public final long getDenim70() {
        return denim70;
    }

    public final long getDenim80() {
        return denim80;
    }

    public final long getDenim90() {
        return denim90;
    }

    public final long getDenim95() {
        return denim95;
    }

    public final long getDenim98() {
        return denim98;
    }

    public final long getDenim99() {
        return denim99;
    }

    public final long getGreen10() {
        return green10;
    }

    public final long getGreen20() {
        return green20;
    }

    public final long getPurple95() {
        return purple95;
    }

    public final long getGreen30() {
        return green30;
    }

    public final long getGreen40() {
        return green40;
    }

    public final long getGreen50() {
        return green50;
    }

    public final long getGreen60() {
        return green60;
    }

    public final long getGreen70() {
        return green70;
    }

    public final long getGreen80() {
        return green80;
    }

    public final long getGreen90() {
        return green90;
    }

    public final long getGreen95() {
        return green95;
    }

    public final long getGreen98() {
        return green98;
    }

    /**
     * getGreen99 is the last getter on ColorPalette itself. The nested Background class keeps its
     * own singleton and getters.
     */
    public final long getGreen99() {
        return green99;
    }

    /**
     * Background is a separate static holder with its own singleton, so its values are reached as
     * ColorPalette.Background.white or ColorPalette.Background.Instance.getWhite(). It holds no
     * reference to ColorPalette.Instance, and neither class depends on the other's initialization.
     */
    @StabilityInferred(parameters = 1)
    public static final class Background {
        /**
         * Background's singleton is assigned first in its static initialization, as ColorPalette's
         * is. Its getters only read static fields, so any instance gives the same results.
         */
        public static final Background Instance = new Background();
        /**
         * white is built from 4294967295L, the literal shared by every 100 step. It is a separate
         * field, so changing gray100 would not change it.
         */
        public static final long white = ColorKt.Color(4294967295L);
        /**
         * charcoal is built from 4279834905L, the literal shared by gray0 and every other 0 step.
         * Editing those fields leaves it as it is.
         */
        public static final long charcoal = ColorKt.Color(4279834905L);

        /**
         * getCharcoal returns the charcoal field unchanged, equal in value to
         * ColorPalette.Instance.getGray0().
         */
        public final long getCharcoal() {
            return charcoal;
        }

        /**
         * getWhite returns the white field unchanged, equal in value to
         * ColorPalette.Instance.getGray100() and the other 100-step getters.
         */
        public final long getWhite() {
            return white;
        }
    }
}
