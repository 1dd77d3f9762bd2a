/*
 * Makes Firebase components that each add one LibraryVersionInfo to the set-valued
 * LibraryVersionInfo component. component fixes both name and version at once, while ofContext
 * leaves the version to a provider that is called with the app Context when the container builds
 * it.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class LibraryVersionRegistrar {

    /**
     * Returns the version string for the given object; ofContext uses it with Context.
     */
    public interface VersionProvider<T> {
        String getVersion(T t);
    }

    public static Component<?> component(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        // intoSet adds this ready-made instance as one member of the LibraryVersionInfo set.
        return Component.intoSet(libraryVersion, LibraryVersionInfo.class);
    }

    public static Component<?> ofContext(String name, VersionProvider<Context> versionProvider) {
        // Declaring Context as required lets LibraryVersionComponent.create get it from the
        // container.
        return Component.intoSetBuilder(LibraryVersionInfo.class)
                .add(Dependency.required(Context.class))
                .factory(new LibraryVersionComponent(name, versionProvider))
                .build();
    }
}
