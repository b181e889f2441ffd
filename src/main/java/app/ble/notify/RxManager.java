/*
 * Tracks one owner's subscriptions on the shared RxBus. subscribe2 registers a PublishSubject
 * under a key in the bus and attaches the given action on the Android main thread. unsubscribeAll
 * disposes those subscriptions and takes the tracked subjects back out of the bus.
 */
package app.ble.notify;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class RxManager {

  public RxBus rxBus = RxBus.getInstance();
  public Map<String, Observable<?>> subscriptions = new HashMap<>();
  public CompositeDisposable disposables = new CompositeDisposable();

  public void unsubscribeAll() {
    // Disposing first stops delivery before the subjects leave the bus lists, and a key's list is
    // removed once it is empty. After dispose, the CompositeDisposable stays disposed and disposes
    // anything added later, so a subscribe2 after this call delivers nothing.
    disposables.dispose();
    for (Map.Entry<String, Observable<?>> subscription : subscriptions.entrySet()) {
      String key = subscription.getKey();
      Observable<?> observable = subscription.getValue();
      if (observable != null) {
        List<Subject> subjectList = rxBus.subscribers.get(key);
        if (subjectList != null) {
          subjectList.remove((Subject) observable);
          if (subjectList.isEmpty()) {
            rxBus.subscribers.remove(key);
          }
        }
      }
      RxBus.getInstance();
    }
  }

  public <T> void subscribe2(String key, Consumer<T> action) {

    // The key's list is created on first use and shared with every other manager that subscribes
    // to the same key.
    List<Subject> subjectList = rxBus.subscribers.get(key);
    if (subjectList == null) {
      subjectList = new ArrayList<>();
      rxBus.subscribers.put(key, subjectList);
    }
    Subject<T> subject = PublishSubject.create();
    subjectList.add(subject);

    // Only the first subscribe2 for a key in this manager attaches its action and is recorded for
    // unsubscribeAll. Errors are printed and logged with the key instead of reaching the caller.
    if (!subscriptions.containsKey(key)) {
      subscriptions.put(key, subject);
      disposables.add(subject.observeOn(AndroidSchedulers.mainThread()).subscribe(action, throwable -> {
        throwable.printStackTrace();
        Logger.e(throwable, "RxManager on ----------------------------------------: " + key);
      }));

    }

  }

}
