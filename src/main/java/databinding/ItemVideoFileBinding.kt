/*
 * Inflates one video file row and holds its checkbox and its name, date and type texts, found by
 * id once. Building goes only through inflate, which can optionally add the row to a parent.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.afritrack.afritrack.R

/**
 * The views of res/layout/item_video_file.xml, in the shape of a view binding.
 */
class ItemVideoFileBinding private constructor(
    val root: LinearLayout,
    val checkBox: CheckBox,
    val nameText: TextView,
    val dateText: TextView,
    val typeText: TextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemVideoFileBinding {
            // Attaching is left to the next line, so the inflater returns the LinearLayout root
            // and not the parent.
            val root = inflater.inflate(R.layout.item_video_file, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            // Each requireViewById throws if the layout lacks that id.
            return ItemVideoFileBinding(
                root,
                root.requireViewById(R.id.checkBox),
                root.requireViewById(R.id.nameText),
                root.requireViewById(R.id.dateText),
                root.requireViewById(R.id.typeText),
            )
        }
    }
}
