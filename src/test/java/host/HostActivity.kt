/*
 * Gives tests a plain Activity whose vertical layout splits its height between a Conductor
 * router's container and a RecyclerView. idleUntil pumps the Robolectric main looper so that
 * results posted from background threads, such as image loads and filter output, get applied.
 * Tests start it with Robolectric, push controllers into router or set an adapter on list, and
 * then poll with idleUntil.
 */
package host

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import org.robolectric.Shadows.shadowOf

/**
 * The host's part: a plain Activity whose content holds a Conductor router above a RecyclerView.
 */
class HostActivity : Activity() {
    lateinit var router: Router
    lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = ROUTER_ID }
        // Without a layout manager the RecyclerView lays out no children.
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@HostActivity) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 gives the container and the list equal halves, so both
            // lay out with room.
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // Attached after setContentView, once the container is in the hierarchy;
        // savedInstanceState lets a recreated activity restore its backstack.
        router = Conductor.attachRouter(this, container, savedInstanceState)
    }

    companion object {
        /**
         * Fixed, so that a recreated activity restores the router into the same container; no
         * resource id is this low.
         */
        const val ROUTER_ID = 100
    }
}

/**
 * Runs the main looper until [done] holds (work from other threads posts to it), for 5 s at most.
 */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        // Robolectric's paused main looper runs posted tasks only when idled, and this runs every
        // task that is due now.
        shadowOf(Looper.getMainLooper()).idle()
        // Calls done() again so the result shows the final state; after 5000 ms it returns false
        // instead of throwing, and callers decide whether to assert.
        if (done() || System.currentTimeMillis() > end) return done()
        // The short sleep gives background threads time to post their work before the next idle.
        Thread.sleep(10)
    }
}
