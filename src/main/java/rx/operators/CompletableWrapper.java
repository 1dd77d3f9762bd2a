package rx.operators;

import reactive.Completable;
import reactive.ObservableSource;

public final class CompletableWrapper<T> extends Completable {

    public CompletableWrapper(final ObservableSource<T> upstream) {}
}
