package app.version;

import android.content.Context;

import b8.a0_2;
import b8.c_2;
import b8.e_2;

/**
 * Reads Context from the container when created and asks the provider for the version. A null
 * version makes LibraryVersion throw.
 */
public final class LibraryVersionComponent implements e_2 {
    public final String libraryName;
    public final LibraryVersionRegistrar.VersionProvider<Context> versionProvider;

    @Override
    public final Object e(c_2 container) {
        String name = this.libraryName;
        Object context = ((a0_2) container).a(Context.class);
        String version = this.versionProvider.getVersion((Context) context);
        return new LibraryVersion(name, version);
    }

    public LibraryVersionComponent(String name, LibraryVersionRegistrar.VersionProvider<Context> versionProvider) {
        this.libraryName = name;
        this.versionProvider = versionProvider;
    }
}
