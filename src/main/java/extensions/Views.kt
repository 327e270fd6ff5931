/*
 * Small view helpers: a pixel size read from a dimension resource, and icon loading into an
 * ImageView in which the view's tag holds the url it currently wants, so late results can be
 * matched against it.
 */
package extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/**
 * A dimension resource in pixels.
 */
fun Context.getDimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * Shows [placeholder], then the image at [url], loaded off the main thread and scaled to
 * [sizePx]. The placeholder stays when the url is null or blank or the load fails, and a load
 * whose view has since been given another url is dropped.
 */
fun ImageView.loadIcon(url: String?, @DrawableRes placeholder: Int, sizePx: Int) {
    setImageResource(placeholder)
    // A newer call overwrites the tag, so an older load that finishes late fails the check in post
    // and leaves the newer icon in place.
    tag = url
    if (url.isNullOrBlank()) return
    thread {
        val bitmap = try {
            // use closes the stream even if decoding throws; a null decode result also ends the
            // thread through the elvis below.
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } ?: return@thread
        // post runs the block on the UI thread, where the tag is compared and the bitmap is set.
        post {
            if (tag == url) setImageBitmap(Bitmap.createScaledBitmap(bitmap, sizePx, sizePx, true))
        }
    }
}
