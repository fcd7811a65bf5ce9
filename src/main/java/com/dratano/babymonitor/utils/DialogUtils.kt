/*
 * Builds ready-to-show dialogs for alerts, confirmations and error prompts; each factory returns a
 * new instance that the caller then shows. Nearly every factory runs the same steps inside apply:
 * create a BaseDialog, set its cancelable flag, install a UI builder for the content, then install
 * a click listener that routes taps to the caller's lambdas. Most factories pass the same
 * arguments to both the builder and the listener. The object keeps no state between calls, so
 * dialogs from different calls share nothing here.
 */
package com.dratano.babymonitor.utils

import android.content.Context
import androidx.annotation.StringRes
import com.dratano.babymonitor.R
import com.dratano.babymonitor.enums.SecurityType
import com.dratano.babymonitor.ui.baby_monitoring.model.AlertInfo
import com.dratano.babymonitor.ui.dialog.BaseDialog
import com.dratano.babymonitor.ui.dialog.SecurityTypeDialog

/**
 * Has no fields. Each factory calls newInstance again instead of reusing a dialog, so a caller can
 * hold and show several results at once.
 */
object DialogUtils {

    /**
     * Inside apply, this is the new BaseDialog, so the builder and listener get a reference to
     * their own dialog, and the function returns that dialog once configured. The dialog's own
     * cancelable flag is set to false whatever is passed. isCancelable and the optional onTap are
     * only forwarded to OkDialogUiBuilder and OkDialogClickListener.
     */
    fun getOkDialog(
        alertInfo: AlertInfo,
        isCancelable: Boolean = true,
        onTap: (() -> Unit)? = null
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(OkDialogUiBuilder(this, alertInfo, isCancelable, onTap))
        setDialogClickListener(OkDialogClickListener(this, alertInfo, isCancelable, onTap))
    }

    /**
     * Unlike the OK dialog, the UI builder here gets no dialog reference, only the alert, the
     * context and the retry action. Only the listener is given the dialog. onRetryAction has no
     * default, so every caller must supply one.
     */
    fun getRetryDialog(
        context: Context,
        alertInfo: AlertInfo,
        onRetryAction: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(RetryDialogUiBuilder(alertInfo, context, onRetryAction))
        setDialogClickListener(RetryDialogClickListener(this, alertInfo, context, onRetryAction))
    }

    /**
     * messageId carries the androidx string resource annotation, so lint warns when a plain
     * integer is passed. Leaving messageId out uses the default no-network message. onTap defaults
     * to null, so this factory can be called with no arguments at all.
     */
    fun getNoIntenetConnectionDialog(
        onTap: (() -> Unit)? = null,
        @StringRes messageId: Int = R.string.alert_no_network_connection_message
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(NoIntenetConnectionDialogUiBuilder(this, messageId, onTap))
        setDialogClickListener(NoIntenetConnectionDialogClickListener(this, messageId, onTap))
    }

    /**
     * Title and message arrive as finished strings rather than resource ids, so callers resolve
     * any localized text before calling. Both strings are forwarded unchanged to the builder and
     * the listener.
     */
    fun getConfirmExitDialog(
        context: Context,
        title: String,
        message: String,
        onConfirmClick: (() -> Unit)
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(ConfirmExitUiBuilder(title, message, context, onConfirmClick))
        setDialogClickListener(ConfirmExitClickListener(this, title, message, context, onConfirmClick))
    }

    /**
     * Needs no Context. The builder and the listener both get the dialog, the alert and the single
     * required action.
     */
    fun getReturnToDashboardDialog(alertInfo: AlertInfo, action: () -> Unit) =
        BaseDialog.newInstance().apply {
            setCancelable(false)
            setDialogUi(ReturnToDashboardDialogUiBuilder(this, alertInfo, action))
            setDialogClickListener(ReturnToDashboardDialogClickListener(this, alertInfo, action))
        }

    /**
     * The mandatory and optional firmware update factories have identical signatures and differ
     * only in the builder and listener classes they install. The factory the caller picks is
     * therefore what selects the variant. onLater defaults to null in both.
     */
    fun getMandatoryFirmwareUpdateDialog(
        context: Context,
        onUpdateAction: () -> Unit,
        onLater: (() -> Unit)? = null
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(MandatoryFirmwareUpdateDialogUiBuilder(context, onUpdateAction, onLater))
        setDialogClickListener(
            MandatoryFirmwareUpdateDialogClickListener(
                this,
                context, onUpdateAction, onLater
            )
        )
    }

    /**
     * Same shape as the mandatory variant. A null onLater is forwarded as-is to both the builder
     * and the listener.
     */
    fun getOptionalFirmwareUpdateDialog(
        context: Context,
        onUpdateAction: () -> Unit,
        onLater: (() -> Unit)? = null
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(OptionalFirmwareUpdateDialogUiBuilder(context, onUpdateAction, onLater))
        setDialogClickListener(
            OptionalFirmwareUpdateDialogClickListener(
                this,
                context, onUpdateAction, onLater
            )
        )
    }

    /**
     * Only the listener sees the two actions. The builder gets just the dialog and no caller
     * input.
     */
    fun getReconnectApuDialog(positiveAction: () -> Unit, negativeAction: () -> Unit) =
        BaseDialog.newInstance().apply {
            setCancelable(false)
            setDialogUi(ReconnectApuDialogUiBuilder(this))
            setDialogClickListener(
                ReconnectApuDialogClickListener(
                    this,
                    positiveAction,
                    negativeAction
                )
            )
        }

    /**
     * The builder receives no caller input; onSettingsClick goes only to the listener.
     */
    fun getLocationServiceSettingsDialog(onSettingsClick: () -> Unit) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(LocationServiceSettingsDialogUiBuilder(this))
        setDialogClickListener(LocationServiceSettingsDialogClickListener(this, onSettingsClick))
    }

    /**
     * One of only two factories here that set cancelable to true; the other is
     * getTwoWayTalkDisableDialog. It accepts no callbacks, so the caller cannot react to a tap
     * through this factory.
     */
    fun getTwoWayTalkDisableViewerDialog() = BaseDialog.newInstance().apply {
        setCancelable(true)
        setDialogUi(TwoWayTalkDisableViewerDialogUiBuilder(this))
        setDialogClickListener(TwoWayTalkDisableViewerDialogClickListener(this))
    }

    /**
     * Cancelable like the viewer variant, but it carries an onOkAction, which is handed only to
     * the listener.
     */
    fun getTwoWayTalkDisableDialog(onOkAction: () -> Unit) = BaseDialog.newInstance().apply {
        setCancelable(true)
        setDialogUi(TwoWayTalkDisableDialogUiBuilder(this))
        setDialogClickListener(TwoWayTalkDisableDialogClickListener(this, onOkAction))
    }

    /**
     * The order is onYesClick then onNoClick, the reverse of getMarketingDisableDialog. Callers
     * passing these lambdas by position must mind which is which. Both lambdas and the context
     * reach the builder and the listener.
     */
    fun getDarkModeFeatureDialog(
        context: Context,
        onYesClick: () -> Unit,
        onNoClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(DarkModeFeatureDialogUiBuilder(this, context, onYesClick, onNoClick))
        setDialogClickListener(
            DarkModeFeatureDialogClickListener(this, context, onYesClick, onNoClick)
        )
    }

    /**
     * Takes no arguments. Its builder and listener receive only the dialog itself.
     */
    fun getDisableDarkModeDialog() = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(DisableDarkModeDialogUiBuilder(this))
        setDialogClickListener(DisableDarkModeDialogClickListener(this))
    }

    /**
     * Differs from getDisableDarkModeDialog only by carrying onOkAction into the listener.
     */
    fun getEnabledDarkModeDialog(onOkAction: () -> Unit) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(EnabledDarkModeDialogUiBuilder(this))
        setDialogClickListener(EnabledDarkModeDialogClickListener(this, onOkAction))
    }

    /**
     * The type integer is forwarded unchanged to both the builder and the listener. Nothing here
     * checks its value.
     */
    fun getFeedbackOrRatingDialog(context: Context, type: Int, onOkAction: () -> Unit) =
        BaseDialog.newInstance().apply {
            setCancelable(false)
            setDialogUi(FeedbackOrRatingDialogUiBuilder(this, type, context, onOkAction))
            setDialogClickListener(FeedbackOrRatingDialogClickListener(this, type, context, onOkAction))
        }

    /**
     * Distinct from getEnabledDarkModeDialog: this one needs a Context. Its builder gets the
     * context and the action but not the dialog.
     */
    fun getDarkModeEnabledDialog(context: Context, onOkAction: () -> Unit) =
        BaseDialog.newInstance().apply {
            setCancelable(false)
            setDialogUi(DarkModeEnabledUiBuilder(context, onOkAction))
            setDialogClickListener(DarkModeEnabledClickListener(this, context, onOkAction))
        }

    /**
     * Both tap callbacks are optional and default to null, so a support dialog can be built from
     * just a context and an alert. Null callbacks are forwarded unchanged to the builder and the
     * listener.
     */
    fun getSupportDialog(
        context: Context,
        alertInfo: AlertInfo,
        onRightTap: (() -> Unit)? = null,
        onBackTap: (() -> Unit)? = null
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(SupportDialogUiBuilder(this, alertInfo, context, onRightTap, onBackTap))
        setDialogClickListener(
            SupportDialogClickListener(this, alertInfo, context, onRightTap, onBackTap)
        )
    }

    /**
     * The builder and the listener each receive the dialog, alert, context and settings action, in
     * the same order.
     */
    fun getOpenSettingsDialog(
        context: Context,
        alertInfo: AlertInfo,
        onSettingsAction: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(OpenSettingsDialogUiBuilder(this, alertInfo, context, onSettingsAction))
        setDialogClickListener(OpenSettingsDialogClickListener(this, alertInfo, context, onSettingsAction))
    }

    /**
     * Takes no input. Its builder and listener get only the dialog.
     */
    fun getNoInternetDashboardDialog() = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(NoInternetDashboardDialogUiBuilder(this))
        setDialogClickListener(NoInternetDashboardDialogClickListener(this))
    }

    /**
     * The builder gets only the context and the create-account action; the listener also gets the
     * dialog.
     */
    fun getLoginCredentialInvalidDialog(
        context: Context,
        onCreateAccountAction: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(LoginCredentialInvalidDialogUiBuilder(context, onCreateAccountAction))
        setDialogClickListener(
            LoginCredentialInvalidDialogClickListener(
                this,
                context,
                onCreateAccountAction
            )
        )
    }

    /**
     * The message is a finished string, forwarded along with two required actions, to both the
     * builder and the listener.
     */
    fun getLockedAccountDialog(
        context: Context,
        message: String,
        onResetPasswordAction: () -> Unit,
        onSupportAction: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(LockedAccountDialogUiBuilder(this, message, context, onResetPasswordAction, onSupportAction))
        setDialogClickListener(
            LockedAccountDialogClickListener(
                this,
                message,
                context,
                onResetPasswordAction,
                onSupportAction
            )
        )
    }

    /**
     * Both actions are required. The builder and the listener get the same four arguments,
     * starting with the dialog.
     */
    fun getScanQrCodeErrorDialog(
        context: Context,
        onRetryClick: () -> Unit,
        onSupportClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(ScanQrCodeErrorDialogUiBuilder(this, context, onRetryClick, onSupportClick))
        setDialogClickListener(
            ScanQrCodeErrorDialogClickListener(
                this,
                context,
                onRetryClick,
                onSupportClick
            )
        )
    }

    /**
     * isButtonPresent defaults to true. Because onOkAction comes last, a caller can skip
     * isButtonPresent and still pass the action as a trailing lambda, e.g.
     * getValidationErrorDialog(ctx, id) { ... }. The resource id goes to both the builder and the
     * listener.
     */
    fun getValidationErrorDialog(
        context: Context,
        @StringRes messsageId: Int,
        isButtonPresent: Boolean = true,
        onOkAction: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(ValidationErrorDialogUiBuilder(this, isButtonPresent, context, messsageId, onOkAction))
        setDialogClickListener(
            ValidationErrorDialogClickListener(
                this,
                isButtonPresent,
                context,
                messsageId,
                onOkAction
            )
        )
    }

    /**
     * Neither action has a default. The builder and the listener receive identical argument lists.
     */
    fun getCameraNotFoundDialog(
        context: Context,
        updateWiFiAction: () -> Unit,
        supportAction: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(CameraNotFoundUiBuilder(this, context, updateWiFiAction, supportAction))
        setDialogClickListener(
            CameraNotFoundClickListener(
                this,
                context,
                updateWiFiAction,
                supportAction
            )
        )
    }

    /**
     * The order is onNoClick then onYesClick, the reverse of getDarkModeFeatureDialog. A
     * positional call that copies the other factory's order would swap the two actions.
     */
    fun getMarketingDisableDialog(
        context: Context,
        onNoClick: () -> Unit,
        onYesClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(MarketingDisableDialogUiBuilder(this, context, onNoClick, onYesClick))
        setDialogClickListener(
            MarketingDisableDialogClickListener(
                this,
                context,
                onNoClick,
                onYesClick
            )
        )
    }

    /**
     * One of several camera-already-provisioned factories. This one takes no camera name, and it
     * pairs a dashboard action with a support action.
     */
    fun getCameraAlreadyProvisionDialog(
        context: Context,
        onDashboardClick: () -> Unit,
        onSupportClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(AlreadyProvisionUiBuilder(this, context, onDashboardClick, onSupportClick))
        setDialogClickListener(
            AlreadyProvisionClickListener(
                this,
                context,
                onDashboardClick,
                onSupportClick
            )
        )
    }

    /**
     * Retry comes before dashboard, and both are required.
     */
    fun getCameraAddFailDialog(
        context: Context,
        onRetryClick: () -> Unit,
        onDashboardClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(CameraAddFailUiBuilder(this, context, onRetryClick, onDashboardClick))
        setDialogClickListener(
            CameraAddFailClickListener(
                this,
                context,
                onRetryClick,
                onDashboardClick
            )
        )
    }

    /**
     * cameraName is forwarded as a plain string next to the context. The actions here are network
     * update and dashboard, not dashboard and support as in the family variant.
     */
    fun getCameraAlreadyProvisionAsParentDialog(
        context: Context,
        cameraName: String,
        onNetworkUpdateClick: () -> Unit,
        onDashboardClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(
            AlreadyProvisionAsParentUiBuilder(
                this, cameraName, context, onNetworkUpdateClick, onDashboardClick
            )
        )
        setDialogClickListener(
            AlreadyProvisionAsParentClickListener(
                this, cameraName, context, onNetworkUpdateClick, onDashboardClick
            )
        )
    }

    /**
     * Same argument shape as the parent variant, but the second and third lambdas are dashboard
     * then support.
     */
    fun getCameraAlreadyProvisionAsFamilyDialog(
        context: Context,
        cameraName: String,
        onDashboardClick: () -> Unit,
        onSupportClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(
            AlreadyProvisionAsFamilyUiBuilder(
                this,
                cameraName,
                context,
                onDashboardClick,
                onSupportClick
            )
        )
        setDialogClickListener(
            AlreadyProvisionAsFamilyClickListener(
                this, cameraName, context, onDashboardClick, onSupportClick
            )
        )
    }

    /**
     * The lightest provisioning variant: the builder gets only the dialog, and the single
     * dashboard action goes to the listener.
     */
    fun getCameraAlreadyProvisionAsInvitedDialog(onDashboardClick: () -> Unit) =
        BaseDialog.newInstance().apply {
            setCancelable(false)
            setDialogUi(
                AlreadyProvisionAsInvitedUiBuilder(this)
            )
            setDialogClickListener(
                AlreadyProvisionAsInvitedClickListener(
                    this,
                    onDashboardClick
                )
            )
        }

    /**
     * onRemoveAction is required. The builder and the listener receive the same dialog, context
     * and action.
     */
    fun getConfirmRemoveMemberDialog(
        context: Context,
        onRemoveAction: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(ConfirmRemoveMemberUiBuilder(this, context, onRemoveAction))
        setDialogClickListener(ConfirmRemoveMemberClickListener(this, context, onRemoveAction))
    }

    /**
     * Takes no callback. The builder gets only the context, and the listener gets only the dialog.
     */
    fun getVideoDownloadingFailedDialog(
        context: Context
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(VideoDownloadingFailedDialogUiBuilder(context))
        setDialogClickListener(VideoDownloadingFailedDialogClickListener(this))
    }

    /**
     * onOkAction is optional and defaults to null. The builder does not receive the dialog; the
     * listener does.
     */
    fun getInviteMemberOkDialog(
        context: Context,
        onOkAction: (() -> Unit)? = null
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(InviteMemberOkDialogUiBuilder(context, onOkAction))
        setDialogClickListener(
            InviteMemberOkDialogClickListener(
                this,
                context,
                onOkAction
            )
        )
    }

    /**
     * Uses SecurityTypeDialog instead of BaseDialog and installs only a click listener through
     * setClickListener, with no separate UI builder. The callback takes a SecurityType value.
     */
    fun getSecurityTypeDialog(
        onSecurityClick: (SecurityType) -> Unit
    ) = SecurityTypeDialog.newInstance().apply {
        setCancelable(false)
        setClickListener(SecurityTypeSelectClickListener(this, onSecurityClick))
    }

    /**
     * onBackClick comes before onAcceptClick. The trailing comma after the last parameter has no
     * effect on callers.
     */
    fun getPrivacyAcceptDialog(
        context: Context,
        onBackClick: () -> Unit,
        onAcceptClick: () -> Unit,
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(PrivacyAcceptDialogUiBuilder(this, context, onBackClick, onAcceptClick))
        setDialogClickListener(PrivacyAcceptDialogClickListener(this, context, onBackClick, onAcceptClick))
    }

    /**
     * isOneTryLeft defaults to true, but two required lambdas follow it. To skip it, callers must
     * name the later arguments, e.g. getIncorrectValidationCodeDialog(ctx, onTryAgainClick = a,
     * onResendCodeClick = b). The builder gets no dialog reference.
     */
    fun getIncorrectValidationCodeDialog(
        context: Context,
        isOneTryLeft: Boolean = true,
        onTryAgainClick: () -> Unit,
        onResendCodeClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(
            IncorrectValidationCodeDialogUiBuilder(
                isOneTryLeft, context, onTryAgainClick, onResendCodeClick
            )
        )
        setDialogClickListener(
            IncorrectValidationCodeDialogClickListener(
                this, isOneTryLeft, context, onTryAgainClick, onResendCodeClick
            )
        )
    }

    /**
     * The builder gets only the context and the login action; the listener also gets the dialog.
     */
    fun getEmailExistsDialog(
        context: Context,
        onLoginAction: () -> Unit,
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(EmailExistsDialogUiBuilder(context, onLoginAction))
        setDialogClickListener(EmailExistsDialogClickListener(this, context, onLoginAction))
    }

    /**
     * Same structure as the sign-out and email-exists factories: the builder has no dialog
     * reference, and the listener has one.
     */
    fun getConfirmDeleteDialog(
        context: Context,
        onDeleteClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(ConfirmDeleteUiBuilder(context, onDeleteClick))
        setDialogClickListener(ConfirmDeleteClickListener(this, context, onDeleteClick))
    }

    /**
     * onSignOutClick is required and reaches both the builder and the listener.
     */
    fun getSignOutDialog(
        context: Context,
        onSignOutClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(SignOutDialogUiBuilder(context, onSignOutClick))
        setDialogClickListener(SignOutDialogClickListener(this, context, onSignOutClick))
    }

    /**
     * Both the yes action and the dashboard action are required. The builder and the listener each
     * receive the dialog first.
     */
    fun getCameraDeprovisionDialog(
        context: Context,
        onYesClick: () -> Unit,
        onDashboardClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(DeprovisionUiBuilder(this, context, onYesClick, onDashboardClick))
        setDialogClickListener(
            DeprovisionClickListener(
                this,
                context,
                onYesClick,
                onDashboardClick
            )
        )
    }

    /**
     * Only the listener gets the dialog. The builder gets the context and the yes action.
     */
    fun getCameraWiFiChangeDialog(
        context: Context,
        onYesClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(CameraWiFiChangeUiBuilder(context, onYesClick))
        setDialogClickListener(
            CameraWiFiChangeClickListener(
                this,
                context,
                onYesClick
            )
        )
    }

    /**
     * Ends the factories with the same sequence as the rest: a non-cancelable dialog, a builder
     * without a dialog reference, and a listener that receives the dialog, context and remove
     * action.
     */
    fun getRemoveCameraDialog(
        context: Context, onRemoveClick: () -> Unit
    ) = BaseDialog.newInstance().apply {
        setCancelable(false)
        setDialogUi(RemoveCameraDialogUiBuilder(context, onRemoveClick))

        setDialogClickListener(
            RemoveCameraDialogClickListener(
                this,
                context,
                onRemoveClick
            )
        )
    }
}
