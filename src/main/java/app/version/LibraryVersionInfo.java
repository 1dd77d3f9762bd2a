package app.version;

/**
 * A library's name and version, as the components register them.
 */
public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
