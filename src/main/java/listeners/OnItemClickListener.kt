package listeners

import android.view.View

/**
 * Hears taps on a list's rows.
 */
interface OnItemClickListener<T> {
    /**
     * @param item The row's item.
     * @param view The row's view.
     * @param position The row's adapter position.
     */
    fun onItemClick(item: T, view: View, position: Int)
}
