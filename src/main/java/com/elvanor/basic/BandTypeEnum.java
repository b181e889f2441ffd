/*
 * Two constants with ordinals 0 and 1; reordering them changes ordinal().
 */
package com.elvanor.basic;

public enum BandTypeEnum {
    BandZhouHai,
    BandXinCore
    ;

    BandTypeEnum(){
    }
}
