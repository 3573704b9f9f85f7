/*
 * Declares an empty class with no fields, methods or behavior.
 */
package map.proxy;

public class Placeholder {
}
