/*
 * Shows the user's coin balance and, on a button press, asks the server to withdraw. When the
 * withdraw succeeds, the page closes with RESULT_OK. Both the page view and the click are tracked
 * under the page name given in EXTRA_FROM.
 */
package com.branevan.game.commongamenew.drama.activity

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityWithdrawBinding
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.relaxbaseui.base.BaseActivity
import unnamed.NetworkLoader

/** Withdraws the whole coin balance; the page ends with RESULT_OK once the server has paid it out. */
class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>(R.layout.activity_withdraw) {

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_FROM = "from"
    }

    override fun initView(savedInstanceState: Bundle?) {
        val from = intent.getStringExtra(EXTRA_FROM) ?: ""
        SensorHelper.trackPageView(from)
        // The balance is fetched once, when the page opens, and no failure handler is given.
        NetworkLoader.post(this, "/user/balance", null, { json ->
            getBinding().tvBalance.text = getString(R.string.coins, json.optInt("coins"))
        }, null)
        getBinding().btnWithdraw.setOnClickListener {
            // A missing EXTRA_TYPE gives 0, so the tracked event then reads withdraw_0.
            SensorHelper.trackClick(from, "withdraw_" + intent.getIntExtra(EXTRA_TYPE, 0))
            NetworkLoader.post(this, "/user/withdraw", null, {
                setResult(RESULT_OK)
                finish()
            }, { _, message -> ToastUtils.showShort(message) })
        }
    }
}
