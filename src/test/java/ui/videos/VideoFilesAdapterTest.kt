/*
 * Tests VideoFilesAdapter on the list of a fresh HostActivity. It covers row texts and dates in
 * each time zone, filtering by event type with a scroll back to the top, and selection counts and
 * row clicks. Row clicks are recorded in clicks, and every Int passed to the trailing lambda is
 * appended to counts, so each test compares these lists afterwards. Filtering is asynchronous,
 * which is why filter and most steps poll with idleUntil.
 */
package ui.videos

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afritrack.afritrack.R
import host.HostActivity
import host.idleUntil
import listeners.OnItemClickListener
import model.VideoFilesItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class VideoFilesAdapterTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity,
     * adapter and lists.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val clicks = mutableListOf<Pair<VideoFilesItem, Int>>()
    private val counts = mutableListOf<Int>()
    private val adapter = VideoFilesAdapter(activity.list, object : OnItemClickListener<VideoFilesItem> {
        override fun onItemClick(item: VideoFilesItem, view: View, position: Int) {
            clicks += item to position
        }
    }) { counts += it }.also { activity.list.adapter = it }

    private fun text(row: Int, id: Int) = activity.list.getChildAt(row).findViewById<TextView>(id)

    private fun firstVisible() = (activity.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun filter(query: String?) {
        adapter.filter.filter(query)
        // Waits until the visible items match a case-insensitive contains on eventType; a null
        // query counts as empty, which every type contains.
        idleUntil { adapter.visibleItems.size == adapter.allItems.count { it.eventType.contains(query ?: "", true) } }
    }

    @Test
    fun rowsShowNameDateAndType() {
        adapter.setItems(listOf(
            VideoFilesItem("front.mp4", 90, TimeZone.getTimeZone("UTC"), "speed"),
            VideoFilesItem(null, 90, TimeZone.getTimeZone("GMT+03:00"), "unknown"),
        ))
        idleUntil { activity.list.childCount == 2 }

        assertEquals("front.mp4", text(0, R.id.nameText).text.toString())
        // 90 s after the epoch is 00:01:30 in UTC.
        assertEquals("Jan 01, 1970 00:01:30", text(0, R.id.dateText).text.toString())
        assertEquals(View.VISIBLE, text(0, R.id.typeText).visibility)
        assertEquals("Speed", text(0, R.id.typeText).text.toString())
        assertEquals("Saved manually", text(1, R.id.nameText).text.toString())
        // The same 90 s shown in GMT+03:00 is three hours later, 03:01:30.
        assertEquals("Jan 01, 1970 03:01:30", text(1, R.id.dateText).text.toString())
        // A type with no known name hides its label rather than showing it empty.
        assertEquals(View.GONE, text(1, R.id.typeText).visibility)
    }

    @Test
    fun filterKeepsMatchingTypesAndScrollsToTop() {
        // Forty rows make the list scrollable; only item 0 is an alarm, so the "SENSOR" filter
        // keeps 39 regardless of case.
        adapter.setItems(List(40) { VideoFilesItem("$it.mp4", 0, null, if (it == 0) "alarm" else "sensor_value") })
        activity.list.scrollToPosition(39)
        idleUntil { firstVisible() > 0 }

        filter("SENSOR")
        idleUntil { firstVisible() == 0 }
        assertEquals(39, adapter.itemCount)
        assertEquals(0, firstVisible())

        // A filter that is already set is applied to the new items too, so only a.mp4 stays
        // visible.
        adapter.setItems(listOf(VideoFilesItem("a.mp4", 0, null, "sensor_value"), VideoFilesItem("b.mp4", 0, null, "alarm")))
        idleUntil { adapter.itemCount == 1 }
        assertEquals(listOf("a.mp4"), adapter.visibleItems.map { it.name })

        // A null query brings back both items.
        filter(null)
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun selectionCountsHiddenFilesAndClicksTellThePosition() {
        // Checked but filtered out, to show that the count includes selected files the filter
        // hides.
        val hidden = VideoFilesItem("hidden.mp4", 0, null, "alarm", isChecked = true)
        val files = listOf(VideoFilesItem("a.mp4", 0, null, "speed"), hidden, VideoFilesItem("b.mp4", 0, null, "speed"))
        adapter.selectionEnabled = true
        adapter.setItems(files)
        filter("speed")
        idleUntil { activity.list.childCount == 2 }

        // With selection on, tapping the second visible row, b.mp4, reports it at position 1 and
        // also checks it, making 2 with the hidden file.
        activity.list.getChildAt(1).performClick()
        // Tapping a.mp4's own checkbox checks it and makes the count 3, without reporting a row
        // click.
        activity.list.getChildAt(0).findViewById<CheckBox>(R.id.checkBox).performClick()

        assertEquals(View.VISIBLE, text(0, R.id.checkBox).visibility)
        assertEquals(listOf(files[2] to 1), clicks)
        assertEquals(listOf(2, 3), counts)
        // All three end up checked, and the hidden file keeps the check it started with.
        assertEquals(listOf(true, true, true), files.map { it.isChecked })
    }
}
