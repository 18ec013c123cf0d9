/*
 * Picks the invitation headline from the referral settings and can append the app name after a
 * dash.
 */
package ua.com.wl.presentation.screens.referral.invite

import android.content.Context
import io.uployal.simeynalavka.R
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs

/**
 * The invitation's headline: a reward headline when the referral settings give any reward, a plain
 * one otherwise (also for null); withAppName names the app in it.
 */
fun inviteText(context: Context, businessInfo: BusinessInfoPrefs?, withAppName: Boolean): String {
    // Any one of the three settings is enough. A zero leader reward with both cash-back texts
    // empty gives the plain headline, while a leader reward of 5 on its own gives the reward
    // headline.
    val rewarded = businessInfo != null && (businessInfo.refsysLeaderRewardReferral.toInt() != 0 ||
        businessInfo.refsysRegularCashBackRewardReferral.isNotEmpty() || businessInfo.refsysLeaderFirstCashBackRewardReferral.isNotEmpty())
    val headline = context.getString(if (rewarded) R.string.INVITE_FRIENDS_REWARD_TITLE else R.string.INVITE_FRIENDS_TITLE)
    return if (withAppName) "$headline — ${context.getString(R.string.app_name)}" else headline
}
