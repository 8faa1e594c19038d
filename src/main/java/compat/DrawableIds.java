/*
 * Holds one int value in a reassignable public static field.
 */
package compat;

public abstract class DrawableIds {

    public static int abc_vector_test = 2131230848;

}
