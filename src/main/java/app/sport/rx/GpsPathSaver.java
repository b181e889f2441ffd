/*
 * Acts as an RxJava consumer that writes each emitted SportGpsPath to the database through the
 * DBHelper singleton. It holds no state, so the shared INSTANCE can serve every subscription.
 */
package app.sport.rx;

import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.db.SportGpsPath;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Saves each received GPS path point to the database.
 */
public final class GpsPathSaver<T> implements Consumer<SportGpsPath> {
    public static final GpsPathSaver INSTANCE = new GpsPathSaver();

    public GpsPathSaver() {
    }

    @Override
    public final void accept(SportGpsPath it) {
        DBHelper.getInstance().saveSportGpsPath(it);
    }
}
