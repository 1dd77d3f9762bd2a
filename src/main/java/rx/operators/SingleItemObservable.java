package rx.operators;

import reactive.ObservableSource;
import reactive.Single;

public final class SingleItemObservable<T> extends Single {

    public SingleItemObservable(final ObservableSource<? extends T> source, final T value) {}
}
