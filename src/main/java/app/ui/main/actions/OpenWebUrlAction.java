/*
 * Function callback that opens a URL in the in-app web screen. The string is put into an Intent
 * under the "bundle_key_url" extra and started from the owning activity.
 */
package app.ui.main.actions;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.elvanor.afit.ui.activity.web.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenWebUrlAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Activity owner;

    public OpenWebUrlAction(Activity activityOwner) {
        super(1);
        this.owner = activityOwner;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        String str2 = str;
        // Null or empty strings start nothing but still return Unit.
        if (!TextUtils.isEmpty(str2)) {
            Intent intent = new Intent(this.owner, WebActivity.class);
            intent.putExtra("bundle_key_url", str2);
            this.owner.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
