/*
 * Receives a dialog's show, dismiss and cancel events and its three button clicks.
 */
package com.branevan.game.commongamenew.drama.dialog

interface DialogCallback {
    fun onShow()
    fun onDismiss()
    fun onConfirmClick()
    fun onCancel()
    fun onCloseClick()
    fun onCancelClick()
}
