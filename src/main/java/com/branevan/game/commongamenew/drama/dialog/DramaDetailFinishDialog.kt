/*
 * Builds the finish dialog from a title and a remaining count and forwards every dialog event to
 * one DialogCallback.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R

/** Asked on leaving the drama: confirm stays (and, with no unlocks left, takes the reward), cancel leaves. */
class DramaDetailFinishDialog(
    activity: Activity,
    title: String,
    remaining: Int,
    callback: DialogCallback
) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_detail_finish)
        findViewById<TextView>(R.id.tv_title).text = title
        // For example, remaining 3 shows the unlock-left text with 3, while 0 or less shows the
        // reward text.
        findViewById<TextView>(R.id.tv_reward).text = if (remaining > 0)
            activity.getString(R.string.finish_unlock_left, remaining) else activity.getString(R.string.finish_reward)
        setOnShowListener { callback.onShow() }
        setOnDismissListener { callback.onDismiss() }
        // Only cancelling the dialog reaches onCancel; the buttons do not.
        setOnCancelListener { callback.onCancel() }
        // Every button dismisses the dialog first, so a button press also yields onDismiss besides
        // its own callback.
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            callback.onConfirmClick()
        }
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            callback.onCancelClick()
        }
        findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
            callback.onCloseClick()
        }
    }
}
