/*
 * Immutable value pairing a non-null library name with a non-null version, as a
 * LibraryVersionInfo. It is equal to any LibraryVersionInfo with the same name and version, and
 * its hash and text form are built from those two fields.
 */
package app.version;


import java.util.Objects;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // A null name or version fails here with a NullPointerException carrying the given
        // message, so later methods can call equals and hashCode on both fields.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LibraryVersionInfo with matching getters counts as equal, not only another
        // LibraryVersion.
        if (obj instanceof LibraryVersionInfo) {
            LibraryVersionInfo that = (LibraryVersionInfo) obj;
            if (!(this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion()))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with the multiplier 1000003, so two instances with equal name and
        // version always get the same hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        // Example: name "a" and version "1" give LibraryVersion{libraryName=a, version=1}.
        return new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=").append(this.version).append("}").toString();
    }
}
