/*
 * Declares a single-method mapping from one untyped object to another.
 */
package callbacks;

public interface ResultMapper {
    Object apply(Object object);
}
