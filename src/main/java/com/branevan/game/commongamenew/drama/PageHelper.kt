/*
 * Opens the withdraw screen with its type and source page as extras, and asks for a result so the
 * calling activity's onActivityResult receives requestCode.
 */
package com.branevan.game.commongamenew.drama

import android.app.Activity
import android.content.Intent
import com.branevan.game.commongamenew.drama.activity.WithdrawActivity

object PageHelper {
    fun jumpToWithdrawPageForResult(activity: Activity, requestCode: Int, type: Int, from: String) {
        val intent = Intent(activity, WithdrawActivity::class.java)
            .putExtra(WithdrawActivity.EXTRA_TYPE, type)
            .putExtra(WithdrawActivity.EXTRA_FROM, from)
        activity.startActivityForResult(intent, requestCode)
    }
}
