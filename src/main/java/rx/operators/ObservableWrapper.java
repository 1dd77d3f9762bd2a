package rx.operators;

import reactive.Maybe;
import reactive.ObservableSource;

public final class ObservableWrapper<T> extends Maybe {

    public ObservableWrapper(final ObservableSource<T> upstream) {}
}
