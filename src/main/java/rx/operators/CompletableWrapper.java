/*
 * Abstract Completable base whose constructor takes an upstream source but keeps no reference to
 * it.
 */
package rx.operators;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;

public abstract class CompletableWrapper<T> extends Completable {

    public CompletableWrapper(final ObservableSource<T> upstream) {}
}
