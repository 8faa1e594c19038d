/*
 * Marker type with no methods of its own, extending only kotlin.Function.
 */
package app.func;

public interface FuncTagN extends kotlin.Function {
}
