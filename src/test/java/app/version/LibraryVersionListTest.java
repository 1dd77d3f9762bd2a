/*
 * Checks how LibraryVersionList joins library versions into one space-separated string. Versions
 * registered as components come first, in no fixed order, followed by the globally supplied ones.
 * An empty global set adds no trailing space.
 */
package app.version;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionListTest {

    @Test
    public void userAgentJoinsTheRegisteredLibraryVersions() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs component work on the calling thread. The Context component is
        // registered so that the ofContext entry can take its version from the package name.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(LibraryVersionRegistrar.component("fire-core", "20.1"))
                .addComponent(LibraryVersionRegistrar.ofContext("android-target", c -> c.getPackageName()))
                .build();
        Set<LibraryVersionInfo> global = Set.of(new LibraryVersion("kotlin", "2.0"));

        String userAgent = new LibraryVersionList(runtime.setOf(LibraryVersionInfo.class), new VersionComponentSet(global)).getVersionString();

        String[] parts = userAgent.split(" ");
        // parts[2] must be the global entry. The first two parts are compared as a set because the
        // registered components have no guaranteed order.
        assertEquals("kotlin/2.0", parts[2]);
        assertEquals(new HashSet<>(Arrays.asList("fire-core/20.1", "android-target/" + context.getPackageName())),
                new HashSet<>(Arrays.asList(parts[0], parts[1])));
    }

    @Test
    public void userAgentWithNothingRegisteredGloballyHasNoTrailingSpace() {
        String userAgent = new LibraryVersionList(Set.of(new LibraryVersion("a", "1")), new VersionComponentSet(Set.of())).getVersionString();

        assertEquals("a/1", userAgent);
    }
}
