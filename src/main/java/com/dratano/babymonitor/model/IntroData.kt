package com.dratano.babymonitor.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dratano.babymonitor.R

/**
 * This data class represent app introduction.
 *
 * @property imageResource App specific image-resource.
 * @property titleResource Feature title.
 * @property descriptionResource Feature description.
 */
data class IntroData (
  @DrawableRes val imageResource: Int,
  @StringRes val titleResource: Int,
  @StringRes val descriptionResource: Int,
) {

  /**
   * The items hold only resource IDs, so building them needs no Context.
   */
  companion object {

    /**
     * Will generate all items and return to caller.
     *
     * @return the introduction items.
     */
    fun generateItems() : List<IntroData> {
      // A new list is built on every call, always in this fixed order, intro_1 to intro_5. Each
      // image is paired with its own title and description, so reordering must move all three
      // together.
      return listOf(
        IntroData(
          R.drawable.intro_1,
          R.string.app_tutorial_intro_header_title,
          R.string.app_tutorial_intro_description_title
        ),
        IntroData(
          R.drawable.intro_2,
          R.string.app_tutorial_dashboard_header_title,
          R.string.app_tutorial_dashboard_description_title
        ),
        IntroData(
          R.drawable.intro_3,
          R.string.app_tutorial_livestream_header_title,
          R.string.app_tutorial_livestream_description_title
        ),
        IntroData(
          R.drawable.intro_4,
          R.string.app_tutorial_baby_moments_header_title,
          R.string.app_tutorial_baby_moments_description_title
        ),
        IntroData(
          R.drawable.intro_5,
          R.string.app_tutorial_team_members_header_title,
          R.string.app_tutorial_team_members_description_title
        )
      )
    }
  }
}
