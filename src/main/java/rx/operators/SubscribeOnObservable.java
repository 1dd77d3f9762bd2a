/*
 * Subscribes to upstream from a task run on the given scheduler and passes every signal through
 * unchanged on whichever thread upstream emits. SubscribeOnObserver holds two disposables: the
 * scheduled task in its own AtomicReference value and upstream's in a separate field. Disposing
 * clears both, so cancellation works whether or not the task has run yet.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class SubscribeOnObservable<T> extends UpstreamOperator<T, T> {

    public final Scheduler scheduler;

    public SubscribeOnObservable(ObservableSource<T> upstream, Scheduler scheduler) {
        super(upstream);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final Observer<? super T> downstream) {
        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(downstream);

        // The downstream gets its disposable on the calling thread before the subscription is
        // scheduled, so it can cancel early.
        downstream.onSubscribe(parent);

        // If parent was disposed first, DisposableHelper.set disposes the returned task instead of
        // storing it.
        DisposableHelper.set(parent, scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                ((Observable<T>) upstream).subscribe(parent);
            }
        }));
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable>
            implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        /**
         * Kept apart from the task slot held in this object, so each can be disposed
         * independently.
         */
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();

        public SubscribeOnObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.set(upstream, d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Only the task slot is checked, and dispose always marks it.
            return DisposableHelper.isDisposed(get());
        }
    }
}
