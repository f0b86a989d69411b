package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base class (LitePal is not served): save stores the model as a new
 * row through the LitePal stand-in.
 */
public class LitePalSupport {
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
