package app.version;

import android.content.Context;

import b8.a_2;
import b8.b_2;
import b8.n_2;

public class LibraryVersionRegistrar {

    public interface VersionProvider<T> {
        String getVersion(T t);
    }

    /**
     * The version is fixed at registration. LibraryVersion is built immediately, so null arguments
     * fail here.
     */
    public static b_2<?> component(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        b_2.b_3 builder = b_2.a(LibraryVersionInfo.class);
        builder.d = 1;
        builder.e = new a_2(libraryVersion);
        return builder.b();
    }

    /**
     * The version is computed later from Context. Context.class is added because
     * LibraryVersionComponent reads it from the container.
     */
    public static b_2<?> ofContext(String name, VersionProvider<Context> versionProvider) {
        b_2.b_3 builder = b_2.a(LibraryVersionInfo.class);
        builder.d = 1;
        builder.a(new n_2(Context.class, 1, 0));
        builder.e = new LibraryVersionComponent(name, versionProvider);
        return builder.b();
    }
}
