// Stand-in for Firebase's LibraryVersionComponent (firebase-common, whose registrar keeps its
// extractors private): how a library's version is read from a context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
