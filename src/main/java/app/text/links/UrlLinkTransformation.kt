package app.text.links

import android.graphics.Rect
import android.text.Spannable
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * A [TransformationMethod] that makes URL spans clickable.
 *
 *
 * When set on a TextView, all underlying `URLSpan` instances provided by that
 * TextView will be replaced with a [ClickableUrlSpan] instance created with the
 * span's URL and [onUrlClick].
 */
class UrlLinkTransformation(private val onUrlClick: (url: String) -> Unit) : TransformationMethod {
    /**
     * Rewrites the TextView's own Spannable text in place rather than `source`, and returns that
     * same text.
     */
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        // Only a TextView carries spans to replace
        if (view !is TextView) {
            return source
        }
        val textView = view
        // Only spannable text can hold URL spans.
        if (textView.text == null || textView.text !is Spannable) {
            return source
        }
        val text = textView.text as Spannable
        val end = textView.length()
        val spans = text.getSpans(0, end, URLSpan::class.java)
        for (span in spans) {
            // Start and end are read before removeSpan, because a span that has been removed
            // reports -1 for both.
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val url = span.url
            text.removeSpan(span)
            // The new span covers exactly the old span's range.
            text.setSpan(ClickableUrlSpan(url, onUrlClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    /**
     * Focus changes leave the text unchanged.
     */
    override fun onFocusChanged(
        view: View, sourceText: CharSequence, focused: Boolean, direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }
}
