/*
 * One pattern match result: success flag, matched text and start index.
 */
package unnamed;

public interface RegexMatch {
    boolean matched();

    String group();

    int start();
}
