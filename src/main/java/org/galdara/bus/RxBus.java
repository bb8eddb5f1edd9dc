/*
 * A process-wide event bus. Posted objects go through one serialized subject, and observers pick
 * events by class and stop receiving when their lifecycle owner reaches ON_DESTROY. postSticky
 * also keeps the latest event of each exact class in a map, which observeSticky replays to a new
 * observer alongside live events. removeStickyEvents empties that map.
 */
package org.galdara.bus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * RxBus 事件总线，支持粘性事件
 */
public class RxBus {

    private static volatile RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    private final Subject<Object> subject;
    private final Map<Class<?>, Object> stickyEvents;

    private RxBus() {
        // Serializing the subject lets post be called from several threads at once without
        // breaking the emission contract.
        subject = PublishSubject.<Object>create().toSerialized();
        stickyEvents = new ConcurrentHashMap<>();
    }

    /**
     * Only this variant moves delivery to the Android main thread.
     */
    public <T> Observable<T> observe(LifecycleOwner owner, final Class<T> eventType) {
        LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(owner);
        return subject.ofType(eventType)
                .compose(provider.<T>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike observe, events arrive on whatever thread posted them. The stored event is read when
     * this method runs, not when the result is subscribed.
     */
    public <T> Observable<T> observeSticky(LifecycleOwner owner, final Class<T> eventType) {
        synchronized (stickyEvents) {
            LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(owner);
            Observable<T> observable = subject.ofType(eventType)
                    .compose(provider.<T>bindUntilEvent(Lifecycle.Event.ON_DESTROY));
            // The lookup uses the exact class as key, so an event stored under a subclass is not
            // replayed for a supertype request.
            final Object event = stickyEvents.get(eventType);
            if (event != null) {
                return observable.mergeWith(Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                        emitter.onNext(eventType.cast(event));
                    }
                }));
            } else {
                return observable;
            }
        }
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            // A later event of the same class replaces the earlier one. The lock keeps this from
            // interleaving with a sticky read.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public void removeStickyEvents() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }
}
