/*
 * Shows a dialog text view with resolved text, typeface and color, or hides it when no text
 * resolves.
 */
package app.view.util

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil

object TextViewHelper {

    fun bindText(
        dialog: MaterialDialog,
        textView: TextView,
        resId: Int? = null,
        text: CharSequence? = null,
        defaultResId: Int = 0,
        typeface: Typeface?,
        color: Int? = null,
    ) {
        // Explicit text wins; otherwise resId, or defaultResId when resId is null, is loaded, and
        // an id of 0 means no text.
        val finalText: CharSequence? = text ?: resId.let {
            (it ?: defaultResId).let { if (it == 0) null else (dialog.context.resources.getText(it)) }
        }
        if (finalText != null) {
            (textView.parent as View).visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
            textView.text = finalText
            if (typeface != null) {
                textView.typeface = typeface
            }
            with(MDUtil) { textView.maybeSetTextColor(dialog.context, color) }
        } else {
            textView.visibility = View.GONE
        }
    }
}
