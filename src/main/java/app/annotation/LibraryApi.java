package app.annotation;

import d.VisibilityAnnotation;

/**
 * Marker interface with no members, tagged with library-level visibility.
 */
@VisibilityAnnotation(value = VisibilityAnnotation.Visibility.LIBRARY)
public interface LibraryApi {
}
