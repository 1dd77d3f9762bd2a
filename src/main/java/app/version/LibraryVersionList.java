/*
 * Builds one space-separated string of "name/version" entries. The set given to the constructor is
 * joined once and kept, and the versions registered in VersionComponentSet are joined again on
 * every getVersionString call and added after it.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionList implements VersionDescriptor {
    public final String versionsString;
    public final VersionComponentSet components;

    public LibraryVersionList(Set<LibraryVersionInfo> libraryVersions, VersionComponentSet components) {
        this.versionsString = joinLibraryVersions(libraryVersions);
        this.components = components;
    }

    @Override
    public String getVersionString() {
        // With nothing registered, the cached string is returned as is, with no trailing space.
        if (this.components.getRegisteredVersions().isEmpty()) {
            return this.versionsString;
        }
        String strJoinLibraryVersions = joinLibraryVersions(this.components.getRegisteredVersions());
        // The capacity is the exact length of both parts plus the single space between them.
        StringBuilder sb = new StringBuilder(String.valueOf(this.versionsString).length() + 1 + String.valueOf(strJoinLibraryVersions).length());
        sb.append(this.versionsString);
        sb.append(" ");
        sb.append(strJoinLibraryVersions);
        return sb.toString();
    }

    /**
     * Order follows the set's iterator. Example: entries a/1 and b/2 give "a/1 b/2", and an empty
     * set gives "".
     */
    public static String joinLibraryVersions(Set<LibraryVersionInfo> libraryVersions) {
        StringBuilder versionsStringBuilder = new StringBuilder();
        Iterator<LibraryVersionInfo> versionInfoIterator = libraryVersions.iterator();
        while (versionInfoIterator.hasNext()) {
            LibraryVersionInfo libraryVersion = versionInfoIterator.next();
            versionsStringBuilder.append(libraryVersion.getLibraryName());
            versionsStringBuilder.append('/');
            versionsStringBuilder.append(libraryVersion.getVersion());
            // The space is added only when another entry follows, so there is none at the end.
            if (versionInfoIterator.hasNext()) {
                versionsStringBuilder.append(' ');
            }
        }
        return versionsStringBuilder.toString();
    }
}
