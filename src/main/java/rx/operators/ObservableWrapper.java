/*
 * Abstract raw Maybe base whose constructor takes an upstream source without storing it.
 */
package rx.operators;

import io.reactivex.Maybe;
import io.reactivex.ObservableSource;

public abstract class ObservableWrapper<T> extends Maybe {

    public ObservableWrapper(final ObservableSource<T> upstream) {}
}
