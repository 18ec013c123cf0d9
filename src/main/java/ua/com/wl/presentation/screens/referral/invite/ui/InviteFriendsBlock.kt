/*
 * Renders an invite-friends card with a title, a reward subtitle picked from which referral fields
 * of businessInfo are filled, an optional "show QR" action and a row of share buttons.
 * InviteFriendsBlock lays out the card and passes the invite message to SendInvite. SendInvite
 * keeps up to three installed messaging apps from a fixed list and sends the message as plain
 * text, either to one app directly or through the system share chooser. Both composables read the
 * Android context from LocalContext to resolve strings and launch intents.
 */
package ua.com.wl.presentation.screens.referral.invite.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.uployal.simeynalavka.R
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.compose.noRippleClickable
import ua.com.wl.presentation.compose.textStyleBrandedRegular
import ua.com.wl.presentation.compose.textStylePrimaryMedium
import ua.com.wl.presentation.compose.textStylePrimaryXLarge
import ua.com.wl.presentation.screens.referral.invite.inviteText
import ua.com.wl.utils.SocialMedia

/**
 * Draws a rounded, bordered card whose children are centred horizontally. businessInfo may be
 * null, which leads to the generic subtitle below. showQrAction is only reachable when referralUrl
 * is null or blank.
 */
@Composable
internal fun InviteFriendsBlock(
    modifier: Modifier = Modifier,
    businessInfo: BusinessInfoPrefs?,
    message: String,
    referralUrl: String?,
    showQrAction: () -> Unit,
) {
    // The context is captured once here and reused for inviteText and for the getString calls that
    // build the subtitle.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.color_background_card_primary),
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(R.color.color_thirty),
                shape = RoundedCornerShape(10.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title comes from inviteText, with false passed as its third argument.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            text = inviteText(context, businessInfo, false),
            textAlign = TextAlign.Center,
            style = textStylePrimaryXLarge(fontWeight = FontWeight.W600),
        )

        // The branches are tested top to bottom and the first match wins, so order matters.
        // "Regular" and "leader first" are checked for emptiness, and the leader reward is
        // compared with 0 after toInt. For example, regular empty, leader-first empty and leader
        // 10 gives the leader-only text. Regular "5" with leader 10 gives the leader-and-regular
        // text, whatever leader-first holds.
        val subtitle = when {
            // When businessInfo is null, the safe call yields null, and null == true is false. So
            // a null businessInfo never matches here and falls through to else.
            businessInfo?.refsysRegularCashBackRewardReferral?.isEmpty() == true
                    && businessInfo.refsysLeaderFirstCashBackRewardReferral.isEmpty()
                    && (businessInfo.refsysLeaderRewardReferral.toInt()) != 0 -> context.getString(
                R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_REWARD,
                businessInfo.refsysLeaderRewardReferral,
            )
            // This branch needs a non-empty regular reward and a non-zero leader reward. A null
            // businessInfo or null regular value turns into true through the elvis operator, and
            // the negation then rejects it.
            !(businessInfo?.refsysRegularCashBackRewardReferral?.isNullOrEmpty() ?: true)
                    && businessInfo.refsysLeaderRewardReferral.toInt() != 0 -> context.getString(
                R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_AND_REGULAR_CASH_BACK_REWARD,
                businessInfo.refsysLeaderRewardReferral,
                businessInfo.refsysRegularCashBackRewardReferral,
            )
            // This branch covers regular empty, leader-first set and leader non-zero. Both leader
            // values are formatted into the string.
            businessInfo?.refsysRegularCashBackRewardReferral?.isEmpty() == true
                    && !(businessInfo.refsysLeaderFirstCashBackRewardReferral.isEmpty())
                    && (businessInfo.refsysLeaderRewardReferral.toInt()) != 0 -> context.getString(
                R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_AND_FIRST_CASH_BACK_REWARD,
                businessInfo.refsysLeaderRewardReferral,
                businessInfo.refsysLeaderFirstCashBackRewardReferral,
            )
            // This branch and the next produce the same string from the regular reward. Between
            // them they cover a non-empty regular value with a zero leader reward, whether
            // leader-first is empty or not.
            !(businessInfo?.refsysRegularCashBackRewardReferral?.isNullOrEmpty() ?: true)
                    && businessInfo.refsysLeaderFirstCashBackRewardReferral.isEmpty()
                    && businessInfo.refsysLeaderRewardReferral.toInt() == 0 -> context.getString(
                R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_REGULAR_CASH_BACK_REWARD,
                businessInfo.refsysRegularCashBackRewardReferral,
            )
            !(businessInfo?.refsysRegularCashBackRewardReferral?.isNullOrEmpty() ?: true)
                    && !businessInfo.refsysLeaderFirstCashBackRewardReferral.isEmpty()
                    && businessInfo.refsysLeaderRewardReferral.toInt() == 0 -> context.getString(
                R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_REGULAR_CASH_BACK_REWARD,
                businessInfo.refsysRegularCashBackRewardReferral,
            )
            // This is the last reward case: only leader-first is set. Anything left over,
            // including all fields empty with a zero leader, or a null businessInfo, falls to
            // else. That gives the no-reward greeting with the app name.
            businessInfo?.refsysRegularCashBackRewardReferral?.isEmpty() == true
                    && !(businessInfo.refsysLeaderFirstCashBackRewardReferral.isEmpty())
                    && (businessInfo.refsysLeaderRewardReferral.toInt()) == 0 -> context.getString(
                R.string.INVITE_FRIEND_SUBTITLE_REFSYS_LEADER_FIRST_CASH_BACK_REWARD,
                businessInfo.refsysLeaderFirstCashBackRewardReferral
            )
            else -> context.getString(
                R.string.STORY_WELCOME_TO_APP_DETAIL_CONGRATULATIONS_WITHOUT_REWARD,
                context.getString(R.string.app_name)
            )
        }
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            text = subtitle,
            textAlign = TextAlign.Center,
            style = textStylePrimaryMedium()
        )

        // The QR row is composed only when there is no usable referral URL. A blank string such as
        // "  " counts the same as null.
        if (referralUrl.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { showQrAction() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative and has no content description, because the text beside
                // it carries the label.
                Icon(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    painter = painterResource(R.drawable.ic_nav_card_qr),
                    contentDescription = null,
                    tint = colorResource(R.color.color_branded)
                )
                Text(
                    text = stringResource(R.string.SHOW_QR_ACTION),
                    style = textStyleBrandedRegular(),
                )
            }
        }

        // The same message text is shared by every button in SendInvite.
        SendInvite(modifier = Modifier.padding(16.dp), message = message)
    }
}

/**
 * Shows one icon per installed app from the list, followed by a generic share button. Every button
 * sends message as a text/plain ACTION_SEND.
 */
@Composable
fun SendInvite(modifier: Modifier, message: String) {
    val context = LocalContext.current
    // remember has no keys, so the package queries run once when this composable enters the
    // composition. Apps installed or removed later are not reflected until it is recreated. The
    // list order sets priority, and take(3) keeps the first three that pass. For example, without
    // Viber installed, the row shows Telegram, Instagram and WhatsApp.
    val list = remember {
        mutableStateOf(
            listOf(
                SocialMedia.VIBER,
                SocialMedia.TELEGRAM,
                SocialMedia.INSTAGRAM,
                SocialMedia.WHATSAPP,
                SocialMedia.FACEBOOK_MESSENGER,
                SocialMedia.FACEBOOK,
            )
                .filter {
                    // An app counts as present when querying an intent restricted to its package
                    // returns at least one activity.
                    context.packageManager.queryIntentActivities(
                        Intent().setPackage(it.packageName),
                        PackageManager.MATCH_DEFAULT_ONLY,
                    ).isNotEmpty()
                }
                .take(3))
    }
    // fillMaxSize on the outer Box lets the Row be centred within the space the caller's modifier
    // allows.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each icon has 24dp end padding, so the last app icon is also spaced from the share
            // button.
            list.value.forEach {
                Image(
                    modifier = Modifier
                        .padding(end = 24.dp)
                        .size(48.dp)
                        .noRippleClickable {
                            // The intent targets one package. If that app cannot take the send,
                            // startActivity throws and the exception's message is shown in a short
                            // toast.
                            Intent().apply {
                                setPackage(it.packageName)
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, message)
                                try {
                                    context.startActivity(this)
                                } catch (e: Exception) {
                                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        },
                    painter = painterResource(it.icon),
                    contentDescription = null,
                )
            }
            // The share button is always shown, even when the app list is empty. It wraps the send
            // in a chooser with a null title, so the system offers every app that can handle text.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        color = colorResource(R.color.color_thirty),
                        shape = CircleShape
                    )
                    .noRippleClickable {
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, message)
                            try {
                                context.startActivity(Intent.createChooser(this, null))
                            } catch (e: Exception) {
                                // Nothing to share with; ignored
                            }
                        }
                    }
            ) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                    painter = painterResource(R.drawable.ic_share_24),
                    contentDescription = null,
                    tint = colorResource(R.color.color_text_primary)
                )
            }
        }
    }
}
