/*
 * Process-wide registry that maps a tag to the list of subjects listening on it. RxManager adds
 * and removes those subjects, and post pushes content into each subject under the tag in list
 * order. getInstance creates the one shared instance lazily.
 */
package app.ble.notify;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.subjects.Subject;

public class RxBus {

  public static RxBus instance;
  public ConcurrentHashMap<Object, List<Subject>> subscribers = new ConcurrentHashMap<>();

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

  public void post(@NonNull Object tag, @NonNull Object content) {

    List<Subject> subjectList = subscribers.get(tag);

    // A missing or empty list makes post do nothing.
    if (subjectList == null || subjectList.isEmpty()) {
      return;
    }

    // If the list changes during the loop, the ConcurrentModificationException is logged and
    // delivery to the remaining subjects stops.
    try {
      for (Subject subject : subjectList) {
        subject.onNext(content);
      }
    } catch (ConcurrentModificationException cme) {
      cme.printStackTrace();
      Logger.e(cme, "RxBus -----post error : ");
    }

  }

}
