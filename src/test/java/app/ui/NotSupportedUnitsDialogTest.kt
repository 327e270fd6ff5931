/*
 * Checks NotSupportedUnitsDialog inside HostActivity under Robolectric. It verifies that each unit
 * is listed with its name and icon, that done, close and a row tap each remove it, and that a copy
 * restored from saved state removes itself. show makes the dialog the router's root and drains the
 * main looper. The icon is served by a local HTTP server as a 16 by 16 PNG, so the real network
 * load path runs.
 */
package app.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afritrack.afritrack.R
import com.bluelinelabs.conductor.RouterTransaction
import com.gurtam.wialon.domain.entities.AppUnit
import com.sun.net.httpserver.HttpServer
import host.HostActivity
import host.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class NotSupportedUnitsDialogTest {

    private fun show(units: List<AppUnit>): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.router.setRoot(RouterTransaction.with(NotSupportedUnitsDialog(units)))
        // A condition that is already true still idles the looper once, which runs the pending
        // router transaction and the layout.
        idleUntil { true }
        return activity
    }

    private fun HostActivity.rows(): RecyclerView = requireViewById(R.id.unitsRecyclerView)

    /**
     * Throws ClassCastException if the image is not a BitmapDrawable.
     */
    private fun ImageView.bitmapWidth() = (drawable as BitmapDrawable).bitmap.width

    @Test
    fun listsUnitsWithTheirIcons() {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Port 0 lets the system choose a free port, which the url below reads back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/icon.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size().toLong())
            exchange.responseBody.use { it.write(png.toByteArray()) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/icon.png"
            val rows = show(listOf(AppUnit("Truck", url), AppUnit("Van", null))).rows()
            val sizePx = rows.resources.getDimensionPixelSize(R.dimen.default_list_item_image_size)

            assertEquals(2, rows.childCount)
            val names = (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.unitName).text.toString() }
            assertEquals(listOf("Truck", "Van"), names)
            val icons = (0..1).map { rows.getChildAt(it).findViewById<ImageView>(R.id.unitIcon) }
            // The icon is fetched on another thread, so this polls until the shown bitmap has the
            // list image width and not the placeholder's.
            assertTrue(idleUntil { icons[0].bitmapWidth() == sizePx })
            // A unit with a null url keeps the placeholder at its own width.
            assertEquals(48, icons[1].bitmapWidth()) // ic_car_default.png is 48 px wide
        } finally {
            // Runs in finally so the server stops even when an assertion fails; a delay of 0 stops
            // it without waiting for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun doneCloseAndRowTapEachPopIt() {
        // -1 stands for a tap on the first row, not a view id; each pass gets a fresh activity
        // because a removed dialog cannot be tapped again.
        for (id in listOf(R.id.doneButton, R.id.closeButton, -1)) {
            val activity = show(listOf(AppUnit("Truck", null)))
            val view = if (id == -1) activity.rows().getChildAt(0) else activity.findViewById(id)
            view.performClick()
            idleUntil { true }
            // The message carries the id, so a failure shows which of the three taps left the
            // dialog on the backstack.
            assertEquals("view $id", 0, activity.router.backstackSize)
        }
    }

    @Test
    fun restoredFromSavedStateClosesItself() {
        // Keeps the ActivityController, not the activity, so its saveInstanceState can be called.
        val first = Robolectric.buildActivity(HostActivity::class.java).setup()
        first.get().router.setRoot(RouterTransaction.with(NotSupportedUnitsDialog(listOf(AppUnit("Truck", null)))))
        idleUntil { true }
        val state = Bundle()
        // Conductor writes the router's backstack into this bundle.
        first.saveInstanceState(state)

        // setup(state) recreates the activity from the bundle, and the fixed ROUTER_ID lets
        // Conductor restore the dialog into the new container.
        val restored = Robolectric.buildActivity(HostActivity::class.java).setup(state).get()
        idleUntil { true }
        // Zero means the restored dialog popped itself instead of staying on screen.
        assertEquals(0, restored.router.backstackSize)
    }
}
