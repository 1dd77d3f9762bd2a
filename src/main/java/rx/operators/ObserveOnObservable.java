/*
 * Moves upstream signals onto a worker of the given scheduler before they reach the downstream
 * observer. ObserveOnObserver puts items in a queue, which is either upstream's fused queue or its
 * own SpscLinkedArrayQueue. Each signal calls schedule, which uses the inherited atomic int as a
 * count of pending work, so only one drain runs on the worker at a time. run empties the queue and
 * uses checkTerminated to emit the terminal event according to delayError, disposing the worker
 * afterwards. If the downstream fuses in ASYNC mode, run only signals availability and the
 * downstream polls itself.
 */
package rx.operators;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.observers.BasicIntQueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

public final class ObserveOnObservable<T> extends UpstreamOperator<T, T> {

    public final Scheduler scheduler;

    /**
     * Used as the link size of the unbounded SpscLinkedArrayQueue when upstream offers no fusion;
     * it does not cap how many items can queue.
     */
    public final int prefetch;

    /**
     * True makes an error wait until queued items are delivered; false lets it jump ahead and drop
     * them.
     */
    public final boolean delayError;

    public ObserveOnObservable(ObservableSource<T> upstream, Scheduler scheduler, boolean delayError, int prefetch) {
        super(upstream);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Observer<? super T> subscriber) {
        // With TrampolineScheduler the downstream observer is handed straight to upstream, so
        // prefetch and delayError have no effect on that path.
        if (scheduler instanceof TrampolineScheduler) {
            ((Observable<T>) upstream).subscribe(subscriber);
        } else {
            ((Observable<T>) upstream).subscribe(new ObserveOnObserver<>(subscriber, scheduler.createWorker(), delayError, prefetch));
        }
    }

    /**
     * The int value inherited from BasicIntQueueDisposable counts drain requests; only the request
     * that raises it from zero starts run.
     */
    public static final class ObserveOnObserver<T> extends BasicIntQueueDisposable<T> implements Observer<T>, Runnable {

        public final Observer<? super T> downstream;

        public final int bufferSize;

        public final Scheduler.Worker worker;

        public final boolean delayError;

        /**
         * Set once in onSubscribe; dispose and the poll-failure path dereference it, so both
         * assume onSubscribe has already run.
         */
        public Disposable upstream;

        public SimpleQueue<T> queue;

        /**
         * Written before the volatile done flag, so a drain that reads done as true also sees this
         * error.
         */
        public Throwable error;

        public volatile boolean done;

        public volatile boolean disposed;

        /**
         * Fusion mode granted by upstream; in ASYNC mode upstream fills the queue itself and
         * onNext only announces new data.
         */
        public int sourceMode;

        /**
         * Set when the downstream takes ASYNC fusion; run then emits null signals and leaves
         * polling to the downstream.
         */
        public boolean outputFused;

        public ObserveOnObserver(Observer<? super T> downstream, Scheduler.Worker worker, boolean delayError, int bufferSize) {
            this.downstream = downstream;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A null or second disposable is reported to RxJavaPlugins and never stored. A
            // second one is also disposed.
            boolean valid = false;
            if (d == null) {
                RxJavaPlugins.onError(new NullPointerException("next is null"));
            } else if (this.upstream != null) {
                d.dispose();
                RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            } else {
                valid = true;
            }
            if (valid) {
                this.upstream = d;

                if (d instanceof QueueDisposable) {
                    @SuppressWarnings("unchecked")
                    QueueDisposable<T> qs = (QueueDisposable<T>) d;

                    // ANY lets the source choose SYNC, ASYNC or decline with NONE, which falls
                    // through to the private queue.
                    int m = qs.requestFusion(QueueDisposable.ANY);

                    // In SYNC mode every item can already be polled and a null poll means the end,
                    // so done is set at once and a drain is scheduled right after the downstream
                    // subscribes.
                    if (m == QueueDisposable.SYNC) {
                        sourceMode = m;
                        queue = qs;
                        done = true;

                        downstream.onSubscribe(this);

                        schedule();
                        return;
                    }
                    if (m == QueueDisposable.ASYNC) {
                        sourceMode = m;
                        queue = qs;

                        downstream.onSubscribe(this);
                        return;
                    }
                }

                queue = new SpscLinkedArrayQueue<>(bufferSize);

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Drops late items; in SYNC mode done is already true, so upstream pushes are ignored.
            if (done) {
                return;
            }
            // In asynchronous mode the value is already in the fused source queue, so it is not
            // offered again.
            if (sourceMode != QueueDisposable.ASYNC) {
                queue.offer(t);
            }
            schedule();
        }

        @Override
        public void onError(Throwable throwable) {
            // A second error cannot reach the downstream, so it goes to the global plugin handler.
            if (done) {
                RxJavaPlugins.onError(throwable);
                return;
            }
            error = throwable;
            done = true;

            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            schedule();
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;

                upstream.dispose();
                worker.dispose();

                // A zero count means no drain is active, so the queue is cleared here; the count
                // left at one also stops schedule from starting a drain later.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Example: a drain starts with missed 1 while three onNext calls raise the count to 4;
         * addAndGet(-1) gives 3 and the drain loops, then addAndGet(-3) gives 0 and it exits.
         */
        public void schedule() {
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public T poll() throws Exception {
            return queue.poll();
        }

        @Override
        public int requestFusion(int mode) {
            // only asynchronous fusion is offered downstream
            if ((mode & QueueDisposable.ASYNC) != 0) {
                outputFused = true;
                return QueueDisposable.ASYNC;
            }
            return QueueDisposable.NONE;
        }

        @Override
        public void run() {
            // Fused-output path, which delivers no values and only tells the downstream when to
            // poll.
            if (outputFused) {
                int missed = 1;

                for (;;) {
                    if (disposed) {
                        return;
                    }

                    boolean d = done;
                    Throwable ex = error;

                    if (!delayError && d && ex != null) {
                        downstream.onError(ex);

                        worker.dispose();
                        return;
                    }

                    // The null is an availability signal for the fused downstream, not an item.
                    downstream.onNext(null);

                    if (d) {
                        ex = error;
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                        worker.dispose();
                        return;
                    }

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }

                return;
            }

            SimpleQueue<T> q = queue;
            Observer<? super T> a = downstream;

            int missed = 1;

            for (;;) {
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                for (;;) {
                    // done is read before polling because every item is queued before done is set;
                    // a null poll after done was seen therefore means the queue is truly empty.
                    boolean d = done;
                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        // Fatal errors are rethrown; any other poll failure cancels upstream,
                        // drops queued items and ends the downstream with the error.
                        Exceptions.throwIfFatal(ex);
                        upstream.dispose();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    // On an empty queue, the handled requests are subtracted; if more arrived
                    // meanwhile, the outer loop runs again and rechecks termination.
                    if (empty) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }

                    a.onNext(v);
                }
            }
        }

        /**
         * Returns true when the drain must stop, after any terminal signal has been sent and the
         * worker disposed.
         */
        public boolean checkTerminated(boolean d, boolean empty, Observer<? super T> a) {
            if (disposed) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (delayError) {
                    if (empty) {
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        worker.dispose();
                        return true;
                    }
                } else {
                    // Without delayError, an error discards whatever is still queued.
                    if (e != null) {
                        queue.clear();
                        a.onError(e);
                        worker.dispose();
                        return true;
                    } else if (empty) {
                        a.onComplete();
                        worker.dispose();
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
