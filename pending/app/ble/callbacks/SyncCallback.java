package app.ble.callbacks;

import d.q.a.a;
import d.q.a.b;

public final class SyncCallback extends a {

  /**
   * callbackToBeWrapped is ignored; only wrapperCallback reaches the superclass.
   */
  public SyncCallback(b callbackToBeWrapped, b wrapperCallback) {
    super(wrapperCallback);
  }

  @Override
  public boolean b(int cmd, String body) {
    // Returning false for every cmd and body means this callback never claims a message.
    return false;
  }

}
