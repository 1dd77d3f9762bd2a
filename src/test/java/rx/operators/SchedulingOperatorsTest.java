/*
 * Tests of the ObserveOnObservable and SubscribeOnObservable operators on a scheduler backed by
 * one executor thread named rx-worker. JUnit builds a new instance per test, so each test gets its
 * own executor, which is shut down afterwards. That executor has one thread, so tasks run in
 * submission order, and the worker-disposal and cancellation tests use this to sequence their
 * checks.
 */
package rx.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import util.concurrent.NamedThreadFactory;

public class SchedulingOperatorsTest {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("rx-worker", true));
    private final Scheduler scheduler = Schedulers.from(executor);

    @After
    public void tearDown() {
        // shutdownNow also interrupts a task that is still running, such as the 200 ms blocker.
        executor.shutdownNow();
    }

    @Test
    public void observeOnReEmitsItemsOnTheScheduler() throws InterruptedException {
        List<String> threads = new CopyOnWriteArrayList<>();
        TestObserver<Integer> observer = new TestObserver<>();
        // doOnNext sits downstream of the operator, so it records the thread each item is
        // re-emitted on.
        new ObserveOnObservable<>(Observable.just(1, 2, 3), scheduler, false, 16)
                .doOnNext(item -> threads.add(Thread.currentThread().getName()))
                .subscribe(observer);

        // await returns on completion or error, or after five seconds, so a hang fails the
        // assertions that follow instead of blocking the run.
        observer.await(5, TimeUnit.SECONDS);
        observer.assertValues(1, 2, 3).assertComplete();
        assertEquals(List.of("rx-worker", "rx-worker", "rx-worker"), threads);
    }

    @Test
    public void observeOnDeliversAnErrorAfterTheItemsWithDelayError() throws InterruptedException {
        IllegalStateException failure = new IllegalStateException("boom");
        TestObserver<Integer> observer = new TestObserver<>();
        new ObserveOnObservable<>(Observable.just(1, 2).concatWith(Observable.error(failure)), scheduler, true, 16)
                .subscribe(observer);

        observer.await(5, TimeUnit.SECONDS);
        observer.assertValues(1, 2).assertError(failure);
    }

    @Test
    public void observeOnReleasesItsWorkerWhenPollingAFusedSourceFails() throws Exception {
        List<Scheduler.Worker> workers = new CopyOnWriteArrayList<>();
        // Wraps the shared scheduler so the test can keep each worker the operator creates.
        Scheduler recording = new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = scheduler.createWorker();
                workers.add(worker);
                return worker;
            }
        };
        TestObserver<Integer> observer = new TestObserver<>();
        // fromArray fails only when polling reaches the null, which is after item 1 has been
        // delivered.
        new ObserveOnObservable<>(Observable.fromArray(1, null), recording, false, 16).subscribe(observer);

        observer.await(5, TimeUnit.SECONDS);
        observer.assertValues(1).assertError(NullPointerException.class);
        // Waiting on an empty task on the single thread ensures every task queued earlier has
        // finished before the worker is checked.
        executor.submit(() -> { }).get();
        assertTrue(workers.get(0).isDisposed());
    }

    @Test
    public void subscribeOnSubscribesUpstreamOnTheScheduler() throws InterruptedException {
        List<String> threads = new CopyOnWriteArrayList<>();
        Observable<String> source = Observable.create(emitter -> {
            threads.add(Thread.currentThread().getName());
            emitter.onNext("a");
            emitter.onComplete();
        });
        TestObserver<String> observer = new TestObserver<>();
        new SubscribeOnObservable<>(source, scheduler).subscribe(observer);

        observer.await(5, TimeUnit.SECONDS);
        observer.assertValues("a").assertComplete();
        assertEquals(List.of("rx-worker"), threads);
        assertNotEquals("rx-worker", Thread.currentThread().getName());
    }

    @Test
    public void disposingSubscribeOnCancelsThePendingSubscription() throws InterruptedException {
        List<String> subscribed = new CopyOnWriteArrayList<>();
        // Blocks the only thread for 200 ms, so the subscription task queues behind it and is
        // still pending when the observer is disposed.
        executor.submit(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException ignored) {
            }
        });
        TestObserver<Integer> observer = new TestObserver<>();
        new SubscribeOnObservable<>(Observable.<Integer>create(emitter -> subscribed.add("yes")), scheduler).subscribe(observer);
        observer.dispose();

        // Sleeping past the blocker gives a queued subscription time to run; the empty list shows
        // the create body never ran.
        Thread.sleep(400);
        assertEquals(List.of(), subscribed);
    }
}
