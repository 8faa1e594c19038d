/*
 * Marker type with no methods of its own, extending only kotlin.Function.
 */
package app.func;

public interface FuncTagB extends kotlin.Function {
}
