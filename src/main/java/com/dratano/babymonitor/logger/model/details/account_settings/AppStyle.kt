/*
 * Gson payload carrying the app theme as a plain string, with a factory turning a dark-mode flag
 * into it.
 */
package com.dratano.babymonitor.logger.model.details.account_settings

import com.google.gson.annotations.SerializedName

data class AppStyle(
    @SerializedName("appStyle")
    val appStyle: String
){
    companion object{

        const val DEFAULT: String = "default"
        const val DARK: String = "dark"

        /**
         * A true flag yields DARK; false yields DEFAULT.
         */
        fun isDarkThemeEnabled(isDark: Boolean): AppStyle {
            return if (isDark){
                AppStyle(DARK)
            }else{
                AppStyle(DEFAULT)
            }
        }
    }
}
