/*
 * Holds one static, replaceable BandFunctionTable that starts as a fresh default table; initTable
 * swaps in another one.
 */
package app.band;

import com.elvanor.afit.db.BandFunctionTable;

public final class BandFunctions {

    public static final BandFunctions INSTANCE = null;
    public static BandFunctionTable table = new BandFunctionTable();

    public static void initTable(BandFunctionTable bandFunctionTable) {
        table = bandFunctionTable;
    }

}
