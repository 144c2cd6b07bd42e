/*
 * Holds one Android Context in a public field callers may reassign.
 */
package zalmera;

import android.content.Context;

public class ContextHolder {

    public Context context;

    public ContextHolder(Context context){
        this.context = context;
    }

}
