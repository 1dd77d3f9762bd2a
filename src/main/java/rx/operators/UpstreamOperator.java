/*
 * Abstract Observable base that stores the source; subclasses cast it to Observable to subscribe.
 */
package rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class UpstreamOperator<T, U> extends Observable<U> {

    public final ObservableSource<T> upstream;

    public UpstreamOperator(ObservableSource<T> upstream) {
        this.upstream = upstream;
    }
}
