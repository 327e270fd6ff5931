/*
 * Inflates the not-supported-units dialog layout and returns its root with the close button, the
 * units list and the done button, each looked up once by id. The constructor is private, so
 * inflate is the only way to get one.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.afritrack.afritrack.R

/**
 * The views of res/layout/dialog_not_supported_units.xml, in the shape of a view binding.
 */
class DialogNotSupportedUnitsBinding private constructor(
    val root: LinearLayout,
    val closeButton: Button,
    val unitsRecyclerView: RecyclerView,
    val doneButton: Button,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogNotSupportedUnitsBinding {
            // The inflater is told not to attach so it returns the root itself, which makes the
            // cast to LinearLayout valid; parent still supplies the layout params.
            val root = inflater.inflate(R.layout.dialog_not_supported_units, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            // requireViewById throws when an id is missing from the layout, so a renamed view
            // fails here and not at first use.
            return DialogNotSupportedUnitsBinding(
                root,
                root.requireViewById(R.id.closeButton),
                root.requireViewById(R.id.unitsRecyclerView),
                root.requireViewById(R.id.doneButton),
            )
        }
    }
}
