/*
 * Shows a fixed reward text in a dialog that cannot be cancelled. open wires the two buttons and
 * shows the dialog.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R

/** A reward offer: confirm watches an ad for it, close turns it down. */
open class RewardDialog(activity: Activity, layoutId: Int, text: CharSequence) : Dialog(activity) {
    init {
        setContentView(layoutId)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_reward).text = text
    }

    /**
     * Confirm leaves the dialog open, so the confirm flow must dismiss it. Close dismisses the
     * dialog before calling onClose.
     */
    fun open(onConfirm: () -> Unit, onClose: () -> Unit) {
        findViewById<View>(R.id.btn_confirm).setOnClickListener { onConfirm() }
        findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
            onClose()
        }
        show()
    }
}
