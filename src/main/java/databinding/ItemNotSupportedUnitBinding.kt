/*
 * Inflates one row of the unsupported units list and keeps its root, icon and name views, so an
 * adapter can fill a row without looking views up again.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.afritrack.afritrack.R

/**
 * The views of res/layout/item_not_supported_unit.xml, in the shape of a view binding.
 */
class ItemNotSupportedUnitBinding private constructor(
    val root: LinearLayout,
    val unitIcon: ImageView,
    val unitName: TextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemNotSupportedUnitBinding {
            // Inflated without attaching so the row root comes back for the cast, and the next
            // line attaches it only on request; a null parent is simply skipped.
            val root = inflater.inflate(R.layout.item_not_supported_unit, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return ItemNotSupportedUnitBinding(root, root.requireViewById(R.id.unitIcon), root.requireViewById(R.id.unitName))
        }
    }
}
