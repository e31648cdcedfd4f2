// Stand-in for LitePal's LitePalSupport: the base class of a bean that can save itself.
package org.litepal.crud

import org.litepal.LitePal

/**
 * Holds no fields of its own, so a bean's columns are exactly its declared fields.
 */
abstract class LitePalSupport {
    /**
     * Inserts this bean as a new row; true when the row was written.
     */
    fun save(): Boolean = LitePal.save(this)
}
