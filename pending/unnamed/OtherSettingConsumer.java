package unnamed;

import com.elvanor.afit.ui.activity.setting.OtherSettingActivity;

/**
 * Branch 0 only reloads settings; branch 1 also refreshes the activity afterwards, so reload must
 * stay first.
 */
public final class OtherSettingConsumer<T> implements q.a.a.e.f {
    public final int branch;
    public final Object activity;

    public OtherSettingConsumer(int i, Object obj) {
        this.branch = i;
        this.activity = obj;
    }


    @Override // q.a.a.e.f
    public final void accept(Object obj) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Integer it = (Integer) obj;
            ((OtherSettingActivity) this.activity).reloadSettings();
            OtherSettingActivity.refreshFromActivity((OtherSettingActivity) this.activity);
            return;
        }
        Integer it2 = (Integer) obj;
        ((OtherSettingActivity) this.activity).reloadSettings();
    }
}
