/*
 * Turns an integer index into the body of a Koin module declaration: viewModelModules passes each
 * of the 45 shared companion instances, indices 0 to 44, to module(), which calls invoke with a
 * new Module. invoke picks a branch by the stored index. For each view model class in that branch
 * it builds a BeanDefinition keyed by the class, attaches a prebuilt definition object, marks it
 * as a factory, declares it on the module and, for every class but MessageOverlayViewModel, tags
 * it as a view model. Most branches register one class, while indices 15, 30 and 42 register
 * eight, two and seven, for 59 classes in all. The only state is the index, which never changes,
 * so the same instances can run again on each read of viewModelModules.
 */
package com.dratano.babymonitor.di

import app.di.definitions.AdvancedSettingsViewModelFactory
import app.di.definitions.ApuConnectionViewModelFactory
import app.di.definitions.ApuMotionSensitivityViewModelFactory
import app.di.definitions.ApuNoiseSensitivityViewModelFactory
import app.di.definitions.ApuSettingsViewModelFactory
import app.di.definitions.ApuSetupIntroViewModelFactory
import app.di.definitions.AutoFirmwareUpdateViewModelDefinition
import app.di.definitions.BabyMomentDownloadingViewModelDefinition
import app.di.definitions.BabyMomentsViewModelDefinition
import app.di.definitions.BabyMomentsViewerViewModelDefinition
import app.di.definitions.BabyMonitoringMainViewModelDefinition
import app.di.definitions.BabyMonitoringViewModelFactory
import app.di.definitions.CameraBackgroundAudioViewModelDefinition
import app.di.definitions.CameraConnectViewModelFactory
import app.di.definitions.CameraFrontLightViewModelDefinition
import app.di.definitions.CameraNameViewModelFactory
import app.di.definitions.CameraNightVisionViewModelDefinition
import app.di.definitions.CameraNotificationViewModelDefinition
import app.di.definitions.CameraScanQrCodeViewModelFactory
import app.di.definitions.CameraSetupCompleteViewModelDefinition
import app.di.definitions.CameraSettingsViewModelFactory
import app.di.definitions.CameraTalkVolumeViewModelFactory
import app.di.definitions.CameraVideoQualityViewModelFactory
import app.di.definitions.ChangeEmailVerificationViewModelFactory
import app.di.definitions.ChangeEmailViewModelFactory
import app.di.definitions.ChangePasswordViewModelFactory
import app.di.definitions.ConfirmPasswordViewModelFactory
import app.di.definitions.CustomerSupportViewModelDefinition
import app.di.definitions.DashboardViewModelFactory
import app.di.definitions.DevicePermissionsViewModelFactory
import app.di.definitions.ForgotPasswordViewModelFactory
import app.di.definitions.InviteMemberViewModelFactory
import app.di.definitions.LiveStreamPageViewModelFactory
import app.di.definitions.LiveStreamViewModelFactory
import app.di.definitions.LogInViewModelDefinition
import app.di.definitions.MainLoginViewModelDefinition
import app.di.definitions.ManualFirmwareUpdateViewModelDefinition
import app.di.definitions.MemberListViewModelDefinition
import app.di.definitions.MemberProfileViewModelDefinition
import app.di.definitions.MessageOverlayViewModelFactory
import app.di.definitions.NewDeviceViewModelFactory
import app.di.definitions.NewPasswordViewModelFactory
import app.di.definitions.OptInViewModelFactory
import app.di.definitions.PrivacyPolicyViewModelFactory
import app.di.definitions.QrCodeScanViewModelFactory
import app.di.definitions.QuickSettingsViewModelFactory
import app.di.definitions.RemoveBabyMomentsViewModelFactory
import app.di.definitions.RoleSelectionViewModelFactory
import app.di.definitions.SelectCameraViewModelFactory
import app.di.definitions.SetCameraNameViewModelFactory
import app.di.definitions.SignUpViewModelDefinition
import app.di.definitions.SnapshotBabyMomentViewModelDefinition
import app.di.definitions.StatisticsViewModelDefinition
import app.di.definitions.SupportViewModelDefinition
import app.di.definitions.UserNameViewModelFactory
import app.di.definitions.UserSettingsViewModelDefinition
import app.di.definitions.VerificationViewModelDefinition
import app.di.definitions.VideoBabyMomentViewModelDefinition
import app.di.definitions.WiFiConnectionViewModelDefinition
import com.dratano.babymonitor.ui.advance_settings.AdvancedSettingsViewModel
import com.dratano.babymonitor.ui.advance_settings.statistics.StatisticsViewModel
import com.dratano.babymonitor.ui.apu_settings.ApuSettingsViewModel
import com.dratano.babymonitor.ui.apu_settings.sensitivity.motion.ApuMotionSensitivityViewModel
import com.dratano.babymonitor.ui.apu_settings.sensitivity.noise.ApuNoiseSensitivityViewModel
import com.dratano.babymonitor.ui.apu_setup.connection.ApuConnectionViewModel
import com.dratano.babymonitor.ui.apu_setup.intro.ApuSetupIntroViewModel
import com.dratano.babymonitor.ui.apu_setup.select_camera.SelectCameraViewModel
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringMainViewModel
import com.dratano.babymonitor.ui.baby_monitoring.BabyMonitoringViewModel
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.BabyMomentsViewModel
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.remove_view.RemoveBabyMomentsViewModel
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotBabyMomentViewModel
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.VideoBabyMomentViewModel
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.downloading.BabyMomentDownloadingViewModel
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.viewer.BabyMomentsViewerViewModel
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.LiveStreamViewModel
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.page.LiveStreamPageViewModel
import com.dratano.babymonitor.ui.baby_monitoring.live_stream.view.message_overlay.MessageOverlayViewModel
import com.dratano.babymonitor.ui.baby_monitoring.quick_settings.QuickSettingsViewModel
import com.dratano.babymonitor.ui.camera_settings.CameraSettingsViewModel
import com.dratano.babymonitor.ui.camera_settings.background_audio.CameraBackgroundAudioViewModel
import com.dratano.babymonitor.ui.camera_settings.camera_name.SetCameraNameViewModel
import com.dratano.babymonitor.ui.camera_settings.camera_notification.CameraNotificationViewModel
import com.dratano.babymonitor.ui.camera_settings.camera_volume.CameraTalkVolumeViewModel
import com.dratano.babymonitor.ui.camera_settings.front_light.CameraFrontLightViewModel
import com.dratano.babymonitor.ui.camera_settings.night_vision.CameraNightVisionViewModel
import com.dratano.babymonitor.ui.camera_settings.video_quality.CameraVideoQualityViewModel
import com.dratano.babymonitor.ui.camera_setup.camera_name.CameraNameViewModel
import com.dratano.babymonitor.ui.camera_setup.complete.CameraSetupCompleteViewModel
import com.dratano.babymonitor.ui.camera_setup.connect.CameraConnectViewModel
import com.dratano.babymonitor.ui.camera_setup.qr_code_scan.QrCodeScanViewModel
import com.dratano.babymonitor.ui.camera_setup.what_you_need.scan_qr.CameraScanQrCodeViewModel
import com.dratano.babymonitor.ui.camera_setup.what_you_need.wifi_connection.WiFiConnectionViewModel
import com.dratano.babymonitor.ui.customer_support.CustomerSupportViewModel
import com.dratano.babymonitor.ui.customer_support.SupportViewModel
import com.dratano.babymonitor.ui.dashboard.DashboardViewModel
import com.dratano.babymonitor.ui.firmware.update.auto.AutoFirmwareUpdateViewModel
import com.dratano.babymonitor.ui.firmware.update.manual.ManualFirmwareUpdateViewModel
import com.dratano.babymonitor.ui.login.MainLoginViewModel
import com.dratano.babymonitor.ui.login.forgot_password.ForgotPasswordViewModel
import com.dratano.babymonitor.ui.login.log_in.LogInViewModel
import com.dratano.babymonitor.ui.login.new_password.NewPasswordViewModel
import com.dratano.babymonitor.ui.login.sign_up.SignUpViewModel
import com.dratano.babymonitor.ui.login.verification.VerificationViewModel
import com.dratano.babymonitor.ui.member.device_selection.DevicePermissionsViewModel
import com.dratano.babymonitor.ui.member.invite.InviteMemberViewModel
import com.dratano.babymonitor.ui.member.member_list.MemberListViewModel
import com.dratano.babymonitor.ui.member.profile.MemberProfileViewModel
import com.dratano.babymonitor.ui.member.role_management.RoleSelectionViewModel
import com.dratano.babymonitor.ui.privacy_terms.PrivacyPolicyViewModel
import com.dratano.babymonitor.ui.privacy_terms.opt_in.OptInViewModel
import com.dratano.babymonitor.ui.user_settings.UserSettingsViewModel
import com.dratano.babymonitor.ui.user_settings.change_email.ChangeEmailViewModel
import com.dratano.babymonitor.ui.user_settings.change_email.password.ConfirmPasswordViewModel
import com.dratano.babymonitor.ui.user_settings.change_email.verification.ChangeEmailVerificationViewModel
import com.dratano.babymonitor.ui.user_settings.change_password.ChangePasswordViewModel
import com.dratano.babymonitor.ui.user_settings.new_device.NewDeviceViewModel
import com.dratano.babymonitor.ui.user_settings.user_name.UserNameViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Module declarations selected by index; each registers one or more view model factories on the given module.
 */
internal class ViewModelModuleLambda(private val index: Int) : Lambda<Unit>(1), Function1<Module, Unit> {
    /**
     * module() calls this with the Module it has just created, and the method fills that Module
     * with definitions. Because the class implements Function1<Module, Unit>, an instance can be
     * passed wherever Koin expects a Module.() -> Unit. It returns nothing, and its only effect is
     * the definitions it leaves on the module, so calling it twice on one module declares the same
     * classes twice.
     */
    override fun invoke(module: Module) {
        // The index is set at construction, so a given instance always declares the same classes.
        // Index 0, for example, always yields AdvancedSettingsViewModel and nothing else. The
        // numbers only have to match the companion vals, not the order of viewModelModules.
        when (this.index) {
            0 -> {
                // Every branch repeats these steps in this order: make a BeanDefinition keyed by the
                // view model class, give it the shared definition object, set the kind, declare it
                // on the module, then flag it as a view model.
                // No qualifier and no scope, so the definition is matched by class alone in the
                // root scope. A second definition for the same class, here or in another module,
                // would collide with this one.
                val beanDefinition = BeanDefinition<AdvancedSettingsViewModel>(null, null, AdvancedSettingsViewModel::class)
                // definition is the function that Koin runs, with the resolving scope and any
                // parameters passed in, each time it needs an instance. Here the object is
                // assigned as it is, which compiles only because it already fits that function
                // type; some other branches convert their object with asDefinition() first.
                beanDefinition.definition = AdvancedSettingsViewModelFactory
                // With the Factory kind, Koin keeps no instance and calls the definition again on
                // every resolution; Kind.Single would instead give every requester the same
                // object.
                beanDefinition.kind = Kind.Factory
                // Options(false, false) means the definition is not built when Koin starts, so it
                // first runs when something requests the class, and it may not override an
                // existing definition for the same key.
                module.declareDefinition(beanDefinition, Options(false, false))
                // Adds the view model marker to the definition's properties and leaves the kind
                // and key set above unchanged. The module already holds this same object, so
                // tagging it after declareDefinition still reaches the registered definition.
                beanDefinition.setIsViewModel()
            }
            // Branch for apuConnectionModule; like branch 0, it assigns its factory object
            // directly, so no conversion call runs while the module is built.
            1 -> {
                val beanDefinition = BeanDefinition<ApuConnectionViewModel>(null, null, ApuConnectionViewModel::class)
                beanDefinition.definition = ApuConnectionViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // Branches 2 to 5 pass their factory objects through asDefinition() first, unlike
            // branches 0 and 1. The object's type, not its name, decides whether a branch
            // converts: CameraNameViewModelFactory in branch 13 is assigned directly.
            2 -> {
                val beanDefinition = BeanDefinition<ApuMotionSensitivityViewModel>(null, null, ApuMotionSensitivityViewModel::class)
                // asDefinition() runs once each time this module is built, and Koin stores the
                // function it returns and calls it for every later ApuMotionSensitivityViewModel.
                beanDefinition.definition = ApuMotionSensitivityViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // Mirrors branch 2 under its own class key, so a request for
            // ApuNoiseSensitivityViewModel never resolves to the motion sensitivity definition.
            3 -> {
                val beanDefinition = BeanDefinition<ApuNoiseSensitivityViewModel>(null, null, ApuNoiseSensitivityViewModel::class)
                beanDefinition.definition = ApuNoiseSensitivityViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // ApuSettingsViewModel is the parent settings screen of the two sensitivity view
            // models in branches 2 and 3, going by package, but each of the three is declared by
            // its own module.
            4 -> {
                val beanDefinition = BeanDefinition<ApuSettingsViewModel>(null, null, ApuSettingsViewModel::class)
                beanDefinition.definition = ApuSettingsViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            5 -> {
                val beanDefinition = BeanDefinition<ApuSetupIntroViewModel>(null, null, ApuSetupIntroViewModel::class)
                beanDefinition.definition = ApuSetupIntroViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // Objects named with Definition, as here, are assigned without asDefinition(), the
            // same as the Factory objects that are assigned directly; both already fit the
            // function type of the definition property.
            6 -> {
                val beanDefinition = BeanDefinition<AutoFirmwareUpdateViewModel>(null, null, AutoFirmwareUpdateViewModel::class)
                beanDefinition.definition = AutoFirmwareUpdateViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // BabyMomentDownloadingViewModel comes from the video downloading package, yet it is
            // registered separately from VideoBabyMomentViewModel in branch 43, so each can be
            // resolved without the other.
            7 -> {
                val beanDefinition = BeanDefinition<BabyMomentDownloadingViewModel>(null, null, BabyMomentDownloadingViewModel::class)
                beanDefinition.definition = BabyMomentDownloadingViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // BabyMomentsViewerViewModel here and BabyMomentsViewModel in branch 9 have similar
            // names but are distinct keys, so requesting one never yields the other.
            8 -> {
                val beanDefinition = BeanDefinition<BabyMomentsViewerViewModel>(null, null, BabyMomentsViewerViewModel::class)
                beanDefinition.definition = BabyMomentsViewerViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            9 -> {
                val beanDefinition = BeanDefinition<BabyMomentsViewModel>(null, null, BabyMomentsViewModel::class)
                beanDefinition.definition = BabyMomentsViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // BabyMonitoringMainViewModel here and BabyMonitoringViewModel in branch 11 are
            // separate definitions, and each request is matched to its own class.
            10 -> {
                val beanDefinition = BeanDefinition<BabyMonitoringMainViewModel>(null, null, BabyMonitoringMainViewModel::class)
                beanDefinition.definition = BabyMonitoringMainViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            11 -> {
                val beanDefinition = BeanDefinition<BabyMonitoringViewModel>(null, null, BabyMonitoringViewModel::class)
                beanDefinition.definition = BabyMonitoringViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            12 -> {
                val beanDefinition = BeanDefinition<CameraConnectViewModel>(null, null, CameraConnectViewModel::class)
                beanDefinition.definition = CameraConnectViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // This CameraNameViewModel belongs to the camera setup package. SetCameraNameViewModel
            // in branch 15 is a separate class from camera settings with its own definition.
            13 -> {
                val beanDefinition = BeanDefinition<CameraNameViewModel>(null, null, CameraNameViewModel::class)
                beanDefinition.definition = CameraNameViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            14 -> {
                val beanDefinition = BeanDefinition<CameraScanQrCodeViewModel>(null, null, CameraScanQrCodeViewModel::class)
                beanDefinition.definition = CameraScanQrCodeViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // cameraSettingsModule fills one Module with eight view models, from
            // CameraSettingsViewModel to CameraFrontLightViewModel. The order does not affect
            // lookup. An exception in any step leaves module() without a result, so the
            // viewModelModules getter throws and returns no list.
            15 -> {
                // The first four classes in this branch assign Factory objects directly and the
                // last four assign Definition objects directly, so no class here needs
                // asDefinition().
                val beanDefinition2 = BeanDefinition<CameraSettingsViewModel>(null, null, CameraSettingsViewModel::class)
                beanDefinition2.definition = CameraSettingsViewModelFactory
                beanDefinition2.kind = Kind.Factory
                module.declareDefinition(beanDefinition2, Options(false, false))
                beanDefinition2.setIsViewModel()
                val beanDefinition3 = BeanDefinition<SetCameraNameViewModel>(null, null, SetCameraNameViewModel::class)
                beanDefinition3.definition = SetCameraNameViewModelFactory
                beanDefinition3.kind = Kind.Factory
                module.declareDefinition(beanDefinition3, Options(false, false))
                beanDefinition3.setIsViewModel()
                val beanDefinition4 = BeanDefinition<CameraVideoQualityViewModel>(null, null, CameraVideoQualityViewModel::class)
                beanDefinition4.definition = CameraVideoQualityViewModelFactory
                beanDefinition4.kind = Kind.Factory
                module.declareDefinition(beanDefinition4, Options(false, false))
                beanDefinition4.setIsViewModel()
                val beanDefinition5 = BeanDefinition<CameraTalkVolumeViewModel>(null, null, CameraTalkVolumeViewModel::class)
                beanDefinition5.definition = CameraTalkVolumeViewModelFactory
                beanDefinition5.kind = Kind.Factory
                module.declareDefinition(beanDefinition5, Options(false, false))
                beanDefinition5.setIsViewModel()
                val beanDefinition6 = BeanDefinition<CameraBackgroundAudioViewModel>(null, null, CameraBackgroundAudioViewModel::class)
                beanDefinition6.definition = CameraBackgroundAudioViewModelDefinition
                beanDefinition6.kind = Kind.Factory
                module.declareDefinition(beanDefinition6, Options(false, false))
                beanDefinition6.setIsViewModel()
                val beanDefinition7 = BeanDefinition<CameraNotificationViewModel>(null, null, CameraNotificationViewModel::class)
                beanDefinition7.definition = CameraNotificationViewModelDefinition
                beanDefinition7.kind = Kind.Factory
                module.declareDefinition(beanDefinition7, Options(false, false))
                beanDefinition7.setIsViewModel()
                val beanDefinition8 = BeanDefinition<CameraNightVisionViewModel>(null, null, CameraNightVisionViewModel::class)
                beanDefinition8.definition = CameraNightVisionViewModelDefinition
                beanDefinition8.kind = Kind.Factory
                module.declareDefinition(beanDefinition8, Options(false, false))
                beanDefinition8.setIsViewModel()
                val beanDefinition9 = BeanDefinition<CameraFrontLightViewModel>(null, null, CameraFrontLightViewModel::class)
                beanDefinition9.definition = CameraFrontLightViewModelDefinition
                beanDefinition9.kind = Kind.Factory
                module.declareDefinition(beanDefinition9, Options(false, false))
                beanDefinition9.setIsViewModel()
            }
            16 -> {
                val beanDefinition = BeanDefinition<CameraSetupCompleteViewModel>(null, null, CameraSetupCompleteViewModel::class)
                beanDefinition.definition = CameraSetupCompleteViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // CustomerSupportViewModel here and SupportViewModel in branch 41 share a package but
            // are separate keys, declared by customerSupportModule and supportModule respectively.
            17 -> {
                val beanDefinition = BeanDefinition<CustomerSupportViewModel>(null, null, CustomerSupportViewModel::class)
                beanDefinition.definition = CustomerSupportViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // dashboardModule is the seventh entry of viewModelModules but has index 18 here,
            // which shows that the two orders are independent.
            18 -> {
                val beanDefinition = BeanDefinition<DashboardViewModel>(null, null, DashboardViewModel::class)
                beanDefinition.definition = DashboardViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            19 -> {
                val beanDefinition = BeanDefinition<DevicePermissionsViewModel>(null, null, DevicePermissionsViewModel::class)
                beanDefinition.definition = DevicePermissionsViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            20 -> {
                val beanDefinition = BeanDefinition<ForgotPasswordViewModel>(null, null, ForgotPasswordViewModel::class)
                beanDefinition.definition = ForgotPasswordViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // InviteMemberViewModelFactory is converted with asDefinition(), so the conversion
            // runs again on every read of viewModelModules.
            21 -> {
                val beanDefinition = BeanDefinition<InviteMemberViewModel>(null, null, InviteMemberViewModel::class)
                beanDefinition.definition = InviteMemberViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // LiveStreamPageViewModel here and LiveStreamViewModel in branch 23 are declared by
            // liveStreamPageModule and liveStreamModule, which sit next to each other in
            // viewModelModules.
            22 -> {
                val beanDefinition = BeanDefinition<LiveStreamPageViewModel>(null, null, LiveStreamPageViewModel::class)
                beanDefinition.definition = LiveStreamPageViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            23 -> {
                val beanDefinition = BeanDefinition<LiveStreamViewModel>(null, null, LiveStreamViewModel::class)
                beanDefinition.definition = LiveStreamViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // LogInViewModel, from the log_in package, and MainLoginViewModel in branch 25, from
            // the login package itself, are separate keys. mainLoginModule is element 0 of
            // viewModelModules.
            24 -> {
                val beanDefinition = BeanDefinition<LogInViewModel>(null, null, LogInViewModel::class)
                beanDefinition.definition = LogInViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            25 -> {
                val beanDefinition = BeanDefinition<MainLoginViewModel>(null, null, MainLoginViewModel::class)
                beanDefinition.definition = MainLoginViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            26 -> {
                val beanDefinition = BeanDefinition<ManualFirmwareUpdateViewModel>(null, null, ManualFirmwareUpdateViewModel::class)
                beanDefinition.definition = ManualFirmwareUpdateViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            27 -> {
                val beanDefinition = BeanDefinition<MemberListViewModel>(null, null, MemberListViewModel::class)
                beanDefinition.definition = MemberListViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            28 -> {
                val beanDefinition = BeanDefinition<MemberProfileViewModel>(null, null, MemberProfileViewModel::class)
                beanDefinition.definition = MemberProfileViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            29 -> {
                // Registered as a plain factory, without the view model flag
                val beanDefinition = BeanDefinition<MessageOverlayViewModel>(null, null, MessageOverlayViewModel::class)
                // Without the flag this is an ordinary factory definition keyed by
                // MessageOverlayViewModel; the three steps that remain match those of every other
                // branch.
                beanDefinition.definition = MessageOverlayViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
            }
            // privacyPolicyModule declares two view models, PrivacyPolicyViewModel and
            // OptInViewModel. It is the only branch with more than one class in which every
            // factory object goes through asDefinition().
            30 -> {
                val beanDefinition = BeanDefinition<PrivacyPolicyViewModel>(null, null, PrivacyPolicyViewModel::class)
                beanDefinition.definition = PrivacyPolicyViewModelFactory.asDefinition()
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
                val beanDefinition2 = BeanDefinition<OptInViewModel>(null, null, OptInViewModel::class)
                beanDefinition2.definition = OptInViewModelFactory.asDefinition()
                beanDefinition2.kind = Kind.Factory
                module.declareDefinition(beanDefinition2, Options(false, false))
                beanDefinition2.setIsViewModel()
            }
            31 -> {
                val beanDefinition = BeanDefinition<QrCodeScanViewModel>(null, null, QrCodeScanViewModel::class)
                beanDefinition.definition = QrCodeScanViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // quickSettingsModule assigns its Factory object directly and has index 32, while it
            // is the 29th entry of viewModelModules.
            32 -> {
                val beanDefinition = BeanDefinition<QuickSettingsViewModel>(null, null, QuickSettingsViewModel::class)
                beanDefinition.definition = QuickSettingsViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            33 -> {
                val beanDefinition = BeanDefinition<RemoveBabyMomentsViewModel>(null, null, RemoveBabyMomentsViewModel::class)
                beanDefinition.definition = RemoveBabyMomentsViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // Index 34 belongs to newPasswordModule, although it sits among the r-names in the
            // companion. Only the number's uniqueness and its matching branch matter.
            34 -> {
                val beanDefinition = BeanDefinition<NewPasswordViewModel>(null, null, NewPasswordViewModel::class)
                beanDefinition.definition = NewPasswordViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            35 -> {
                val beanDefinition = BeanDefinition<RoleSelectionViewModel>(null, null, RoleSelectionViewModel::class)
                beanDefinition.definition = RoleSelectionViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            36 -> {
                val beanDefinition = BeanDefinition<SelectCameraViewModel>(null, null, SelectCameraViewModel::class)
                beanDefinition.definition = SelectCameraViewModelFactory
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // VerificationViewModel has index 37 and SignUpViewModel index 38, the reverse of
            // their places in viewModelModules, where signUpModule is second and
            // verificationModule third.
            37 -> {
                val beanDefinition = BeanDefinition<VerificationViewModel>(null, null, VerificationViewModel::class)
                beanDefinition.definition = VerificationViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            38 -> {
                val beanDefinition = BeanDefinition<SignUpViewModel>(null, null, SignUpViewModel::class)
                beanDefinition.definition = SignUpViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // SnapshotBabyMomentViewModel and VideoBabyMomentViewModel in branch 43 come from
            // sibling packages and are registered by separate modules.
            39 -> {
                val beanDefinition = BeanDefinition<SnapshotBabyMomentViewModel>(null, null, SnapshotBabyMomentViewModel::class)
                beanDefinition.definition = SnapshotBabyMomentViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            40 -> {
                val beanDefinition = BeanDefinition<StatisticsViewModel>(null, null, StatisticsViewModel::class)
                beanDefinition.definition = StatisticsViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            41 -> {
                val beanDefinition = BeanDefinition<SupportViewModel>(null, null, SupportViewModel::class)
                beanDefinition.definition = SupportViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // userSettingsModule declares seven view models: the user settings screen and the user
            // name, change email, confirm password, change email verification, change password and
            // new device screens. The first four assign their objects directly and the last three
            // convert theirs with asDefinition().
            42 -> {
                val beanDefinition = BeanDefinition<UserSettingsViewModel>(null, null, UserSettingsViewModel::class)
                beanDefinition.definition = UserSettingsViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
                val beanDefinition2 = BeanDefinition<UserNameViewModel>(null, null, UserNameViewModel::class)
                beanDefinition2.definition = UserNameViewModelFactory
                beanDefinition2.kind = Kind.Factory
                module.declareDefinition(beanDefinition2, Options(false, false))
                beanDefinition2.setIsViewModel()
                // ChangeEmailViewModel, ConfirmPasswordViewModel and
                // ChangeEmailVerificationViewModel come from the same change_email package tree
                // but are three keys, so each screen resolves its own instance.
                val beanDefinition3 = BeanDefinition<ChangeEmailViewModel>(null, null, ChangeEmailViewModel::class)
                beanDefinition3.definition = ChangeEmailViewModelFactory
                beanDefinition3.kind = Kind.Factory
                module.declareDefinition(beanDefinition3, Options(false, false))
                beanDefinition3.setIsViewModel()
                val beanDefinition4 = BeanDefinition<ConfirmPasswordViewModel>(null, null, ConfirmPasswordViewModel::class)
                beanDefinition4.definition = ConfirmPasswordViewModelFactory
                beanDefinition4.kind = Kind.Factory
                module.declareDefinition(beanDefinition4, Options(false, false))
                beanDefinition4.setIsViewModel()
                val beanDefinition5 = BeanDefinition<ChangeEmailVerificationViewModel>(null, null, ChangeEmailVerificationViewModel::class)
                beanDefinition5.definition = ChangeEmailVerificationViewModelFactory.asDefinition()
                beanDefinition5.kind = Kind.Factory
                module.declareDefinition(beanDefinition5, Options(false, false))
                beanDefinition5.setIsViewModel()
                val beanDefinition6 = BeanDefinition<ChangePasswordViewModel>(null, null, ChangePasswordViewModel::class)
                beanDefinition6.definition = ChangePasswordViewModelFactory.asDefinition()
                beanDefinition6.kind = Kind.Factory
                module.declareDefinition(beanDefinition6, Options(false, false))
                beanDefinition6.setIsViewModel()
                val beanDefinition7 = BeanDefinition<NewDeviceViewModel>(null, null, NewDeviceViewModel::class)
                beanDefinition7.definition = NewDeviceViewModelFactory.asDefinition()
                beanDefinition7.kind = Kind.Factory
                module.declareDefinition(beanDefinition7, Options(false, false))
                beanDefinition7.setIsViewModel()
            }
            43 -> {
                val beanDefinition = BeanDefinition<VideoBabyMomentViewModel>(null, null, VideoBabyMomentViewModel::class)
                beanDefinition.definition = VideoBabyMomentViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            // 44 is the highest index the companion creates. Any other index falls to the else
            // branch and throws a NullPointerException out of module(), and so out of the
            // viewModelModules getter.
            44 -> {
                val beanDefinition = BeanDefinition<WiFiConnectionViewModel>(null, null, WiFiConnectionViewModel::class)
                beanDefinition.definition = WiFiConnectionViewModelDefinition
                beanDefinition.kind = Kind.Factory
                module.declareDefinition(beanDefinition, Options(false, false))
                beanDefinition.setIsViewModel()
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Each val is created once, when the companion is first used, and every read of
     * viewModelModules shares it. Each number ties a val to exactly one branch, so a val given the
     * wrong number would declare another screen's view models under its name.
     */
    companion object {
        val advancedSettingsModule = ViewModelModuleLambda(0)
        val apuConnectionModule = ViewModelModuleLambda(1)
        val apuMotionSensitivityModule = ViewModelModuleLambda(2)
        val apuNoiseSensitivityModule = ViewModelModuleLambda(3)
        val apuSettingsModule = ViewModelModuleLambda(4)
        val apuSetupIntroModule = ViewModelModuleLambda(5)
        val autoFirmwareUpdateModule = ViewModelModuleLambda(6)
        val babyMomentDownloadingModule = ViewModelModuleLambda(7)
        val babyMomentsViewerModule = ViewModelModuleLambda(8)
        val babyMomentsModule = ViewModelModuleLambda(9)
        val babyMonitoringMainModule = ViewModelModuleLambda(10)
        val babyMonitoringModule = ViewModelModuleLambda(11)
        val cameraConnectModule = ViewModelModuleLambda(12)
        val cameraNameModule = ViewModelModuleLambda(13)
        val cameraScanQrCodeModule = ViewModelModuleLambda(14)
        /**
         * Index 15 declares the eight camera settings view models on one module.
         */
        val cameraSettingsModule = ViewModelModuleLambda(15)
        val cameraSetupCompleteModule = ViewModelModuleLambda(16)
        val customerSupportModule = ViewModelModuleLambda(17)
        val dashboardModule = ViewModelModuleLambda(18)
        val devicePermissionsModule = ViewModelModuleLambda(19)
        val forgotPasswordModule = ViewModelModuleLambda(20)
        val inviteMemberModule = ViewModelModuleLambda(21)
        val liveStreamPageModule = ViewModelModuleLambda(22)
        val liveStreamModule = ViewModelModuleLambda(23)
        val logInModule = ViewModelModuleLambda(24)
        val mainLoginModule = ViewModelModuleLambda(25)
        val manualFirmwareUpdateModule = ViewModelModuleLambda(26)
        val memberListModule = ViewModelModuleLambda(27)
        val memberProfileModule = ViewModelModuleLambda(28)
        /**
         * Index 29 is the one registration that is not tagged as a view model.
         */
        val messageOverlayModule = ViewModelModuleLambda(29)
        /**
         * Index 30 declares both the privacy policy and the opt-in view models.
         */
        val privacyPolicyModule = ViewModelModuleLambda(30)
        val qrCodeScanModule = ViewModelModuleLambda(31)
        val quickSettingsModule = ViewModelModuleLambda(32)
        val removeBabyMomentsModule = ViewModelModuleLambda(33)
        val newPasswordModule = ViewModelModuleLambda(34)
        val roleSelectionModule = ViewModelModuleLambda(35)
        val selectCameraModule = ViewModelModuleLambda(36)
        val verificationModule = ViewModelModuleLambda(37)
        val signUpModule = ViewModelModuleLambda(38)
        val snapshotBabyMomentModule = ViewModelModuleLambda(39)
        val statisticsModule = ViewModelModuleLambda(40)
        val supportModule = ViewModelModuleLambda(41)
        /**
         * Index 42 declares the seven user settings view models.
         */
        val userSettingsModule = ViewModelModuleLambda(42)
        val videoBabyMomentModule = ViewModelModuleLambda(43)
        /**
         * A new entry needs an unused number, a matching branch in invoke and an element in
         * viewModelModules; without that element its definitions are not declared through that
         * list.
         */
        val wifiConnectionModule = ViewModelModuleLambda(44)
    }
}
