package com.elvanor.afit.bean.home;

import java.util.Date;

/**
 * Item for the "more" row; it carries no data beyond type and date.
 */
public final class HomeMoreBean extends BaseHomeFuncBean {

    public HomeMoreBean(int itemType, Date date) {
        super(itemType,date);
    }
}
