package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.BidAd
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import org.json.JSONObject

/** After the extra reward ad: the server pays the extra reward. */
class ExtraRewardAdCallback(
    helper: RewardHelper,
    dialog: UnlockExtraRewardDialog,
    rewardType: Int,
    private val red: Int,
    private val gold: Int,
    extra: JSONObject,
    private val ad: BidAd
) : ClaimAdCallback(helper, dialog, rewardType, extra)
