package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base class (LitePal is not served): the first save stores the model
 * as a new row through the LitePal stand-in, and later saves update that row until
 * clearSavedState is called.
 */
public class LitePalSupport {
    private long baseObjId;

    public boolean save() {
        if (baseObjId > 0) {
            LitePal.update(this, baseObjId);
            return true;
        }
        baseObjId = LitePal.insert(this);
        return baseObjId != -1;
    }

    public void clearSavedState() {
        baseObjId = 0;
    }
}
