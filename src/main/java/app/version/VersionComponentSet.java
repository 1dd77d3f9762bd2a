/*
 * Keeps the set handed in at construction and gives callers only a read-only view of it.
 */
package app.version;

import java.util.Collections;
import java.util.Set;

/**
 * The library versions registered outside the component container.
 */
public class VersionComponentSet {
    private final Set<LibraryVersionInfo> registeredVersions;

    public VersionComponentSet(Set<LibraryVersionInfo> registeredVersions) {
        this.registeredVersions = registeredVersions;
    }

    public Set<LibraryVersionInfo> getRegisteredVersions() {
        // The view is not a copy, so later changes to the original set still show through it.
        return Collections.unmodifiableSet(registeredVersions);
    }
}
