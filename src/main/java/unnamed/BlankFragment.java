/*
 * A BaseFragment subclass that adds no members or behaviour.
 */
package unnamed;

public class BlankFragment extends BaseFragment {

}
