/*
 * A card item with only the inherited item type and date.
 */
package com.elvanor.afit.bean.home;

import java.util.Date;

public final class HomeBindBean extends BaseHomeFuncBean {

    public HomeBindBean(int itemType, Date date) {
        super(itemType,date);
    }
}
