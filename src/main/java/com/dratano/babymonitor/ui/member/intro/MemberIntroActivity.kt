/*
 * Shows the team introduction screen through the shared camera-setup layout and starts the member
 * invitation flow from it. MemberUiBuilder supplies the header image, texts and click handlers
 * that the layout's handler binding reads. The begin button launches InviteMemberActivity with the
 * CLOSE_ACTIVITY request code. An OK result for that code finishes this screen too, so a completed
 * invitation takes the user past the intro.
 */
package com.dratano.babymonitor.ui.member.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.dratano.babymonitor.R
import com.dratano.babymonitor.databinding.ContentCommonBinding
import com.dratano.babymonitor.enums.AppTheme
import com.dratano.babymonitor.enums.RequestCode
import com.dratano.babymonitor.ext.showHelpDialog
import com.dratano.babymonitor.remote_config.SafetyRemoteConfig
import com.dratano.babymonitor.ui.BaseActivity
import com.dratano.babymonitor.ui.camera_setup.BaseCameraUiBuilder
import com.dratano.babymonitor.ui.member.invite.InviteMemberActivity
import org.koin.android.ext.android.getKoin

class MemberIntroActivity : BaseActivity<ContentCommonBinding>() {

    override fun getAnalyticsScreenName(): String = "team-intro"

    private val remoteConfig = getKoin().get<SafetyRemoteConfig>()

    override fun getLayoutRes(): Int = R.layout.content_common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every header image, text and click on this screen comes from this handler.
        binding.handler = MemberUiBuilder()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.CLOSE_ACTIVITY.requestCode -> {
                // A cancel or any other result leaves the intro open so the user can try again;
                // only RESULT_OK from the invite flow closes it.
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    inner class MemberUiBuilder : BaseCameraUiBuilder {

        /**
         * Read on each access, so the image follows currentTheme: the dark variant in a dark
         * theme, the light one otherwise.
         */
        override val headerImageDrawable: Int
            get() = if (AppTheme.isDarkTheme(currentTheme)) R.drawable.img_member_intro_dark else R.drawable.img_member_intro

        /**
         * A dark theme pairs the dark image with MATRIX scaling; other themes crop to fill with
         * CENTER_CROP.
         */
        override val headerImageScaleType: ImageView.ScaleType
            get() = if (AppTheme.isDarkTheme(currentTheme)) ImageView.ScaleType.MATRIX else ImageView.ScaleType.CENTER_CROP

        override val titleText: Int = R.string.team_intro_title_label

        override val introText: Int = R.string.team_intro_header_label

        override val descriptionText: Int = R.string.team_intro_description_label

        override val beginButtonText: Int = R.string.team_intro_invite_button

        override val exitText: Int = R.string.common_views_back_button

        override fun onBeginClick() {
            InviteMemberActivity.launch(this@MemberIntroActivity, RequestCode.CLOSE_ACTIVITY.requestCode)
        }

        override fun onExitClick() {
            finish()
        }

        override fun onHelpClick() {
            // The two string keys are passed as they stand to showHelpDialog, together with the
            // screen title.
            showHelpDialog(
                    getString(R.string.team_intro_title_label),
                    "team_management_intro_tip",
                    "team_management_intro_help_link")
        }
    }
}
