/*
 * Holds either a NodeParent value or an error message, with isError telling which constructor
 * built it; the other field stays null.
 */
package unnamed;

public class Result2 {
    public NodeParent value;
    public String error;
    public boolean isError;

    public Result2(NodeParent value){
        this.value = value;
        this.isError=false;
    }

    public Result2(String error){
        this.error = error;
        this.isError=true;
    }

    public NodeParent getValue(){
        return this.value;
    }

    public String getError(){
        return this.error;
    }

    public boolean isError(){
        return isError;
    }
}
