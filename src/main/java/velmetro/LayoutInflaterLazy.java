package velmetro;

import android.view.LayoutInflater;

import functions.Producer;
import runtime.LambdaBase;

/**
 * Builds a new LayoutInflater from the host's context on every get() call.
 */
public final class LayoutInflaterLazy extends LambdaBase implements Producer {

    public final AdHost host;

    public LayoutInflaterLazy(AdHost adHost) {
        super(0);
        this.host = adHost;
    }

    @Override
    public Object get() {
        return LayoutInflater.from(this.host.context);
    }
}
