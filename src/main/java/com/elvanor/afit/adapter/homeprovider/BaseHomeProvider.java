/*
 * Base for the home-screen list item providers, giving each of them one date formatting helper
 * that follows the device's system language rather than any per-app setting.
 */
package com.elvanor.afit.adapter.homeprovider;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.elvanor.afit.bean.home.BaseHomeFuncBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class BaseHomeProvider<T extends BaseHomeFuncBean> extends BaseItemProvider<T> {
    /**
     * 格式化日期
     *
     * @param format 格式
     * @param date   日期
     * @return format 后的日期 string
     */
    public final String formatDate(String format, Date date) {
        Locale locale;
        // Android N and later keep a list of locales, so the first entry is taken; older versions
        // expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        return new SimpleDateFormat(format, locale).format(date);
    }
}
