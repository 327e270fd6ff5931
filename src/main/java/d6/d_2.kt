/*
 * Wraps Conductor's Controller so that a subclass builds its view through R4 and reacts to
 * attachment through J4. onCreateView hands straight to R4, and onAttach calls J4 and then replays
 * any pop that RouterRef.N stored in pendingPop while the router was still null. A pop asked for
 * too early is therefore delayed until the next attach instead of being lost.
 */
package d6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router

/**
 * The app's base of controllers, on Conductor's Controller.
 */
abstract class d_2 : Controller {

    /**
     * A controller that was to be popped before Conductor handed this one its router.
     */
    private var pendingPop: Controller? = null

    constructor() : super()

    /**
     * Takes the Bundle that Conductor keeps as the controller's args and passes it back when it
     * recreates the controller from saved state.
     */
    constructor(args: Bundle) : super(args)

    /**
     * The controller's view, made when Conductor asks for it.
     */
    abstract fun R4(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View

    /**
     * Called when the view is attached.
     */
    open fun J4(view: View) {
    }

    /**
     * The router, as this controller reaches it.
     */
    fun v4(): RouterRef = RouterRef()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
        R4(inflater, container, savedViewState)

    /**
     * super runs first so Conductor's own attach work is done, and J4 runs before the deferred pop
     * so the subclass always sees its attach even when it is popped straight after.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        J4(view)
        pendingPop?.let {
            // Cleared before calling N, so that if the router is still null, N can store the
            // controller again rather than have it wiped afterwards.
            pendingPop = null
            v4().N(it)
        }
    }

    inner class RouterRef {
        /**
         * Pops [controller] from the router; before Conductor has handed this controller its
         * router, once it is attached.
         */
        fun N(controller: Controller) {
            // Copies the outer Controller's router into a local so the null check below can
            // smart-cast it.
            val router: Router? = router
            if (router == null) pendingPop = controller else router.popController(controller)
        }
    }
}
