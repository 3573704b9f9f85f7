/*
 * Plain holder of public fields with no methods or behavior.
 */
package map.proxy;

public class OptionsData {

    public int[] indices;
    public String[] labels;
    public String label;
    public int level;
    public String tag;

}
