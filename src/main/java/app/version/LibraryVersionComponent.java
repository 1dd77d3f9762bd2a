/*
 * Firebase ComponentFactory that makes a LibraryVersion when the container builds the component.
 * The name is fixed at construction, while the version comes from the provider, which is given the
 * Context taken from the container.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory<LibraryVersionInfo> {
    public final String libraryName;
    public final LibraryVersionRegistrar.VersionProvider<Context> versionProvider;

    @Override
    public final LibraryVersionInfo create(ComponentContainer container) {
        String name = this.libraryName;
        // The Context must be a declared dependency of the component, as ofContext does with
        // Dependency.required.
        Context context = container.get(Context.class);
        String version = this.versionProvider.getVersion(context);
        // If the provider returns null, the LibraryVersion constructor throws, so creation fails.
        return new LibraryVersion(name, version);
    }

    public LibraryVersionComponent(String name, LibraryVersionRegistrar.VersionProvider<Context> versionProvider) {
        this.libraryName = name;
        this.versionProvider = versionProvider;
    }
}
