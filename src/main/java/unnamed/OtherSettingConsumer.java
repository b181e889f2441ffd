/*
 * Consumes Integer events for the other-settings screen through the activity it holds, which is
 * stored as Object and cast back on each call.
 */
package unnamed;

import com.elvanor.afit.ui.activity.setting.OtherSettingActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Branch 0 only hides the progress; branch 1 also refreshes the activity afterwards, so hiding must
 * stay first.
 */
public final class OtherSettingConsumer<T> implements Consumer<Object> {
    public final int branch;
    public final Object activity;

    public OtherSettingConsumer(int i, Object obj) {
        this.branch = i;
        this.activity = obj;
    }


    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                // Branch values other than 0 and 1 reach throw null and fail with a
                // NullPointerException.
                throw null;
            }
            Integer it = (Integer) obj;
            ((OtherSettingActivity) this.activity).dismissProgress();
            // refreshFromActivity is a static helper that is handed the same activity instance.
            OtherSettingActivity.refreshFromActivity((OtherSettingActivity) this.activity);
            return;
        }
        Integer it2 = (Integer) obj;
        ((OtherSettingActivity) this.activity).dismissProgress();
    }
}
