/*
 * Untyped one-argument function mapping one Object to another.
 */
package tasks;

public interface ObjectFunction {
    Object apply(Object object);
}
