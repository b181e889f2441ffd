/*
 * Click handler that opens one of two legal documents from the About screen in WebActivity,
 * passing a title and a URL as extras. The URL resource is chosen by locale, with a Chinese
 * variant used when DeviceUtil reports a Chinese locale.
 */
package com.elvanor.afit.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import com.elvanor.afit.ui.activity.web.WebActivity;
import com.elvanor.hkfit.R;

import app.util3.DeviceUtil;

// Index 0 opens the privacy policy, index 1 the service agreement.
public final class LinkClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Typed as Object, but cast to AboutActivity on every click, so it must be that activity.
     */
    public final Object owner;

    public LinkClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            Intent intent = new Intent((AboutActivity) this.owner, WebActivity.class);
            intent.putExtra("bundle_key_title", ((AboutActivity) this.owner).getString(R.string.privacy_policy));
            // On a Chinese locale the negated check is false, so url_privacy_policy_zh is chosen;
            // otherwise url_privacy_policy is used.
            String string = ((AboutActivity) this.owner).getString(!DeviceUtil.isChineseLocale() ? R.string.url_privacy_policy : R.string.url_privacy_policy_zh);
            intent.putExtra("bundle_key_url", string);
            ((AboutActivity) this.owner).startActivity(intent);
        } else if (i == 1) {
            Intent intent2 = new Intent((AboutActivity) this.owner, WebActivity.class);
            intent2.putExtra("bundle_key_title", ((AboutActivity) this.owner).getString(R.string.service_agreement));
            String string2 = ((AboutActivity) this.owner).getString(!DeviceUtil.isChineseLocale() ? R.string.url_service_agreement : R.string.url_service_agreement_zh);
            intent2.putExtra("bundle_key_url", string2);
            ((AboutActivity) this.owner).startActivity(intent2);
        } else {
            // Only indexes 0 and 1 open a page; any other value ends here and throws.
            throw null;
        }
    }
}
