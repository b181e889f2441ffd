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
import com.afollestad.materialdialogs.internal.main.DialogLayout

object a: g {
  override fun a(view: DialogLayout, @ColorInt color: Int, cornerRadius: Float) {
    // Only the first four values carry the radius; the last four are zero.
    view.cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
    val background = GradientDrawable()
    background.cornerRadius = cornerRadius
    background.setColor(color)
    view.background = background
  }

  override fun b(root: ViewGroup): DialogLayout {
    // Throws ClassCastException if the root is not a DialogLayout.
    return root as DialogLayout
  }

  @SuppressLint("InflateParams")
  override fun c(creatingContext: Context, window: Window, inflater: LayoutInflater, dialog: k): ViewGroup {
    return inflater.inflate(p_2.md_dialog_base, null, false) as ViewGroup
  }

  override fun f(context: Context, window: Window, view: DialogLayout, attachedToWindow: Int?) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    val wm = window.windowManager
    // Without a window manager the dialog keeps its default size.
    if (wm != null) {
      val res = context.resources
      val p = Point()
      wm.defaultDisplay.getSize(p)
      val screenWidth = p.x
      val screenHeight = p.y
      // Screen height minus the vertical margin on both sides.
      view.maxHeight = screenHeight - res.getDimensionPixelSize(n_2.md_dialog_vertical_margin) * 2
      val lp = WindowManager.LayoutParams()
      // Existing window attributes are copied so that only the width changes.
      lp.copyFrom(window.attributes)
      // For example, a 1080 px screen with 48 px margins leaves 984 px, and a 900 px maximum then
      // gives 900.
      lp.width = Math.min(res.getDimensionPixelSize(n_2.md_dialog_max_width),
              screenWidth - res.getDimensionPixelSize(n_2.md_dialog_horizontal_margin) * 2)
      window.attributes = lp
    }
  }

  override fun d(dialog: k) = Unit

  override fun e(darkTheme: Boolean): Int{
    return if(darkTheme) q_2.MD_Dark else q_2.MD_Light
  }

  override fun g(dialog: k) {
    // Focus goes to the negative button first and falls back to the positive one; the request is
    // posted so it runs later.
    val negativeButton = r_2.C(dialog, s_2.NEGATIVE)
    if (r_2.n0(negativeButton)) {
      negativeButton.post { negativeButton.requestFocus() }
    } else {
      val positiveButton = r_2.C(dialog, s_2.POSITIVE)
      if (r_2.n0(positiveButton)) {
        positiveButton.post { positiveButton.requestFocus() }
      }
    }
  }

  override fun onDismiss(): Boolean = false
}
