/*
 * Tells a MaterialDialog how to build and place its window. The dialog is inflated from the
 * library's base layout, with the top corners of its layout rounded. The window width is capped by
 * the screen width, and the layout height by the screen height. After showing, focus goes to the
 * negative button or, when that is hidden, the positive one.
 */
package d.a.a

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import app.util.AppHelper
import app.util.AppHelper.isVisible
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.main.DialogLayout

object a: DialogBehavior {
  override fun setBackgroundColor(view: DialogLayout, @ColorInt color: Int, cornerRadius: Float) {
    // Only the first four radii are set, so the layout's top corners are rounded and the bottom
    // ones are square, while the background drawable uses the radius on all four corners.
    view.cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
    val background = GradientDrawable()
    background.cornerRadius = cornerRadius
    background.setColor(color)
    view.background = background
  }

  override fun getDialogLayout(root: ViewGroup): DialogLayout {
    return root as DialogLayout
  }

  @SuppressLint("InflateParams")
  override fun createView(creatingContext: Context, window: Window, inflater: LayoutInflater, dialog: MaterialDialog): ViewGroup {
    return inflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup
  }

  override fun setWindowConstraints(context: Context, window: Window, view: DialogLayout, attachedToWindow: Int?) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    val wm = window.windowManager
    // Without a window manager no size limits are applied.
    if (wm != null) {
      val res = context.resources
      val p = Point()
      wm.defaultDisplay.getSize(p)
      val screenWidth = p.x
      val screenHeight = p.y
      // With a 24 px margin on a 2000 px tall screen the layout height is capped at 1952 px.
      view.maxHeight = screenHeight - res.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin) * 2
      val lp = WindowManager.LayoutParams()
      lp.copyFrom(window.attributes)
      // Width is the smaller of the max dialog width and the screen width less both side margins,
      // e.g. min(560, 1080 − 2 × 32) = 560 px.
      lp.width = Math.min(res.getDimensionPixelSize(R.dimen.md_dialog_max_width),
              screenWidth - res.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin) * 2)
      window.attributes = lp
    }
  }

  override fun onPreShow(dialog: MaterialDialog) = Unit

  override fun getThemeRes(darkTheme: Boolean): Int{
    return if(darkTheme) R.style.MD_Dark else R.style.MD_Light
  }

  override fun onPostShow(dialog: MaterialDialog) {
    val negativeButton = AppHelper.getActionButton(dialog, WhichButton.NEGATIVE)
    if (negativeButton.isVisible()) {
      // Posted so focus is requested on a later pass of the button's message queue rather than
      // during show.
      negativeButton.post { negativeButton.requestFocus() }
    } else {
      val positiveButton = AppHelper.getActionButton(dialog, WhichButton.POSITIVE)
      if (positiveButton.isVisible()) {
        positiveButton.post { positiveButton.requestFocus() }
      }
    }
  }

  override fun onDismiss(): Boolean = false
}
