/*
 * Grows arrays by one slot through reflection, so any component type, including primitives, can be
 * handled without knowing it at compile time.
 */
package app.starter;

import java.lang.reflect.Array;

public class ArrayUtils2 {

    /**
     * Copies the source into a new array one element longer, leaving the last slot at its default
     * value. For a null array it returns a one-element array of fallbackType.
     */
    public static Object expandArray(Object array, Class<?> fallbackType) {
        if (array != null) {
            int srcLength = Array.getLength(array);
            Object newArray = Array.newInstance(array.getClass().getComponentType(), srcLength + 1);
            System.arraycopy(array, 0, newArray, 0, srcLength);
            return newArray;
        }
        return Array.newInstance(fallbackType, 1);
    }

    /**
     * The element type comes from the array when there is one, otherwise from the item's runtime
     * class. For example, (null, "a") gives a String[] holding "a". Passing both as null throws.
     */
    public static <T> T[] appendToArray(T[] array, T itemToAdd) {
        Class<?> fallbackType;
        if (array != null) {
            fallbackType = array.getClass().getComponentType();
        } else {
            if (itemToAdd == null) {
                throw new IllegalArgumentException("Arguments cannot both be null");
            }
            fallbackType = itemToAdd.getClass();
        }
        T[] newArray = (T[]) expandArray(array, fallbackType);
        newArray[newArray.length - 1] = itemToAdd;
        return newArray;
    }
}
