package app.version;

/**
 * Gives the user-agent string of the registered library versions.
 */
public interface VersionDescriptor {
    String getVersionString();
}
