/*
 * Shows the not-supported-units dialog and the video file adapter side by side in one HostActivity
 * under Robolectric, then prints the visible text of every row. The dialog becomes the router's
 * root and the adapter feeds the activity's list. The video list is filtered by event type, and
 * the reading of rows waits in idleUntil, because Filter works on a background thread and
 * publishes its results through the main looper.
 */
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.NotSupportedUnitsDialog
import com.afritrack.afritrack.R
import com.bluelinelabs.conductor.RouterTransaction
import com.gurtam.wialon.domain.entities.AppUnit
import host.HostActivity
import host.idleUntil
import listeners.OnItemClickListener
import model.VideoFilesItem
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.videos.VideoFilesAdapter
import java.util.TimeZone

/**
 * Shows the dialog and the video list on one screen, as a caller would, and prints their rows.
 * Not a test: run it with `mvn -q -B test -Dtest=Example`.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        // setup() takes the activity through create, start and resume, so router and list exist
        // before use.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.router.setRoot(RouterTransaction.with(NotSupportedUnitsDialog(listOf(
            AppUnit("Truck 12", null),
            AppUnit("Trailer 3", null),
        ))))

        // The click listener does nothing; a listener is only passed because the adapter's
        // constructor takes one.
        val adapter = VideoFilesAdapter(activity.list, object : OnItemClickListener<VideoFilesItem> {
            override fun onItemClick(item: VideoFilesItem, view: View, position: Int) {}
        })
        activity.list.adapter = adapter
        val utc = TimeZone.getTimeZone("UTC")
        // Times are seconds, 600 apart, so in UTC each row's date is ten minutes after the
        // previous one; the null name marks a manually saved file.
        adapter.setItems(listOf(
            VideoFilesItem("cabin.mp4", 1_700_000_000, utc, "speed"),
            VideoFilesItem(null, 1_700_000_600, utc, "alarm"),
            VideoFilesItem("road.mp4", 1_700_001_200, utc, "sensor_value"),
        ))
        // Keeps the events whose type contains "a", "alarm" and "sensor_value" but not "speed", so
        // two of the three rows stay.
        adapter.filter.filter("a")
        // Checks both counts, since the adapter's count changes when results are published but the
        // children exist only after layout.
        idleUntil { adapter.itemCount == 2 && activity.list.childCount == 2 }

        println("Units not supported:")
        activity.requireViewById<RecyclerView>(R.id.unitsRecyclerView).printRows()
        println("Video files of events with \"a\":")
        activity.list.printRows()
    }

    private fun RecyclerView.printRows() {
        for (i in 0 until childCount) {
            // Rows with empty texts, such as a cleared label, add no empty parts to the " | "
            // line.
            println("  " + texts(getChildAt(i)).filter { it.isNotEmpty() }.joinToString(" | "))
        }
    }

    /**
     * Walks the view tree depth first; a view that is not visible drops its whole subtree, so gone
     * labels never print.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
