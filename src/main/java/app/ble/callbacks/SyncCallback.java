/*
 * A Logger adapter that drops every message: isLoggable returns false for any priority and tag, so
 * nothing is printed through it.
 */
package app.ble.callbacks;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class SyncCallback extends AndroidLogAdapter {

  public SyncCallback(FormatStrategy callbackToBeWrapped, FormatStrategy wrapperCallback) {
    super(wrapperCallback);
  }

  @Override
  public boolean isLoggable(int cmd, String body) {
    return false;
  }

}
