package app.text.links

import android.text.style.URLSpan
import android.view.View

/** A URL span whose click hands its URL to [onUrlClick] instead of opening it. */
class ClickableUrlSpan(url: String, private val onUrlClick: (url: String) -> Unit) : URLSpan(url) {
    /**
     * Overriding onClick stops URLSpan from opening the URL itself, so the callback decides what
     * happens.
     */
    override fun onClick(widget: View) = onUrlClick(url)
}
