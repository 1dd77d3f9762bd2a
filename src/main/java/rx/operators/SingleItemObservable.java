package rx.operators;

import io.reactivex.ObservableSource;
import io.reactivex.Single;

public abstract class SingleItemObservable<T> extends Single {

    public SingleItemObservable(final ObservableSource<? extends T> source, final T value) {}
}
