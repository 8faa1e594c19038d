/*
 * Callable taking three Object arguments and returning an Object, typed as a Kotlin Function.
 */
package app.func;

public interface Func3 extends kotlin.Function {
    Object invoke(Object first, Object second, Object third);
}
