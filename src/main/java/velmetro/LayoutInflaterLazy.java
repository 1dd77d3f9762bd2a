/*
 * Supplies a LayoutInflater built from the host's context when invoked as a Kotlin Function0.
 */
package velmetro;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterLazy extends Lambda implements Function0 {

    public final AdHost host;

    public LayoutInflaterLazy(AdHost adHost) {
        super(0);
        this.host = adHost;
    }

    @Override
    public Object invoke() {
        // Each call builds the inflater from the host's current context.
        return LayoutInflater.from(this.host.getContext());
    }
}
