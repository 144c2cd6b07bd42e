package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/** Builds a list of key/value pairs, validating keys and values before they are added. */
final class DictionaryBuilder implements RequestBuilder2{

    /**
     * Shared instance that build returns whenever no pair holds a value.
     */
    public static final PairMap EMPTY = PairMap.fromList(Collections.<String>emptyList());

    public final List<String> entries;
    public int size;

    public DictionaryBuilder(){
        this.entries = new ArrayList<>();
        this.size = 0;
    }

    /**
     * Copies the pairs of spool in reverse order. For example, items [a,1,b,2] become entries
     * [b,2,a,1].
     */
    public DictionaryBuilder(PairMap spool){
        List<String> items = spool.getItems();
        int len = items.size();
        this.entries = new ArrayList<>(len);
        for(int i = len -2; i >=0; i-=2){
            entries.add(items.get(i));
            entries.add(items.get(i + 1));
        }
        // Every copied pair is counted as live.
        size = len/2;
    }

    @Override
    public MapView2 build() {
        // size counts only pairs whose value is not null, so cleared keys alone still yield EMPTY.
        if(size == 0) return empty();
        else if (entries.size() == 2) return PairMap.fromList(new ArrayList<String>(entries));
        else {
            // The array is sized for live pairs only, and pairs cleared by withPath are skipped,
            // so no slot is left null.
            String[] res = new String[size * 2];
            int resPos = 0;
            // Reads from the last pair, so the result lists pairs in reverse of entries order.
            for(int i = entries.size() -2; i>=0; i-=2)
                if(entries.get(i + 1) != null){
                    res[resPos++] = entries.get(i);
                    res[resPos++] = entries.get(i+1);
                }
            return PairMap.fromList(Arrays.asList(res));
        }
    }

    @Override
    public RequestBuilder2 withPath(String s) {
        // A null key changes nothing.
        if (s == null) {
            return this;
        } else {
            for (int i = 0; i < this.entries.size(); i += 2) {
                if (((String) this.entries.get(i)).equals(s)) {
                    // Only count entries that still hold a value
                    if (this.entries.get(i + 1) != null) {
                        // size drops only if a value was present, so removing the same key twice
                        // does not count it twice.
                        --this.size;
                    }
                    // Removal only nulls the value. The key slot stays, so a later withParam for
                    // the same key reuses it.
                    this.entries.set(i + 1, null);
                    return this;
                }
            }

            return this;
        }
    }



    public static boolean isNonDigit(final char ch) {
        return ch < '0' || ch > '9';
    }

    public static boolean isInvalidKeyChar(final char ch) {
        return (ch < 'a' || ch > 'z') && isNonDigit(ch);
    }

    public static boolean isIllegalKeyChar(final char ch) {
        return isInvalidKeyChar(ch) && ch != '_' && ch != '-' && ch != '@' && ch != '*'
                && ch != '/';
    }

    /**
     * Keys are 1 to 256 chars. The first char must be a lowercase letter or digit, and the rest
     * lowercase, digits or _ - @ * /. At most one '@' is allowed, at index 240 or lower, followed
     * by 1 to 13 chars. Without '@' the first char must be a letter: "1abc" fails, "1@x" passes.
     */
    public static boolean isValidKey(final String key) {
        if (key == null) return false;
        if (key.length() > 256 || key.isEmpty() || isInvalidKeyChar(key.charAt(0))) return false;
        boolean atSignSeen = false;
        for (int i = 1; i < key.length(); i++) {
            char ch = key.charAt(i);
            if (isIllegalKeyChar(ch)) return false;
            if (ch == '@') {
                if (atSignSeen) return false;
                if (i > 240) return false;
                int len = key.length() - i - 1;
                if (len > 13 || len == 0) return false;
                atSignSeen = true;
            }
        }
        if (!atSignSeen) return isNonDigit(key.charAt(0));
        else return true;
    }

    public static boolean isValidToken(final String value) {
        // Values are 1 to 256 printable ASCII chars (space to '~'), contain no ',' or '=', and do
        // not end in a space.
        if(value == null || value.isEmpty() || value.length() > 256 || value.charAt(value.length() -1 ) == ' ') return false;
        for(int i = 0; i< value.length(); i++){
            char ch = value.charAt(i);
            if(ch == ',' || ch == '=' || ch < ' ' || ch> '~') return false;
        }
        return true;
    }

    public static MapView2 empty(){
        return EMPTY;
    }

    @Override
    public RequestBuilder2 withParam(String key, String value) {
        // Invalid pairs are dropped silently. Once 32 live pairs exist, even updates to an
        // existing key are ignored.
        if(isValidKey(key) && isValidToken(value) && size < 32){
            for(int i = 0; i < entries.size(); i += 2){
                if(entries.get(i).equals(key)){
                    String old = entries.get(i+1);
                    entries.set(i + 1, value);
                    // Setting a key that withPath cleared makes it count as live again.
                    if(old == null) size++;
                    return this;
                }
            }
            entries.add(key);
            entries.add(value);
            size++;
        }
        return this;
    }

    @Override
    public RequestBuilder2 withHeaders(@NotNull Map<String, String> map) {
        for(Map.Entry<String, String> e : map.entrySet()){
            withParam(e.getKey(), e.getValue());
        }
        return this;
    }
}
