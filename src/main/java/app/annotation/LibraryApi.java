/*
 * Empty marker interface, restricted to the library's own scope by RestrictTo.
 */
package app.annotation;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryApi {
}
