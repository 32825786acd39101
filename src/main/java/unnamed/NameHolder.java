/*
 * Holds a single mutable string, which is null until set.
 */
package unnamed;

public class NameHolder {

    private String value = null;

    public String getValue(){
        return value;
    }

    public void setValue(String value){
        this.value = value;
    }
}
