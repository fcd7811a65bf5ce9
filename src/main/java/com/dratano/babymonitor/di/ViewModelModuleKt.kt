/*
 * Builds the list of Koin modules that declares every view model in the app, with one Module for
 * each of the 45 ViewModelModuleLambda companion instances. Each call to Koin's module() creates a
 * new Module, runs the given lambda on it so that it declares that lambda's view model factories,
 * and returns the filled Module. JvmName sets the JVM class for these top-level members to
 * ViewModelModuleKt instead of the default ViewModelModuleKtKt that this file name would produce,
 * so Java code calls ViewModelModuleKt.getViewModelModules().
 */
@file:JvmName("ViewModelModuleKt")

package com.dratano.babymonitor.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This is a getter, not a stored list, so every read creates 45 new Module objects and runs every
 * declaration again. Two reads hold separate definitions for the same classes, and with override
 * disabled they must not both be loaded. The list order does not follow the lambdas' index numbers
 * and does not affect lookup, because each definition is keyed by its class. For example, element
 * 0, mainLoginModule, runs branch 25 and declares MainLoginViewModel.
 */
val viewModelModules: List<Module>
    get() = listOf(
        module(moduleDeclaration = ViewModelModuleLambda.mainLoginModule),
        module(moduleDeclaration = ViewModelModuleLambda.signUpModule),
        module(moduleDeclaration = ViewModelModuleLambda.verificationModule),
        module(moduleDeclaration = ViewModelModuleLambda.logInModule),
        module(moduleDeclaration = ViewModelModuleLambda.forgotPasswordModule),
        module(moduleDeclaration = ViewModelModuleLambda.newPasswordModule),
        module(moduleDeclaration = ViewModelModuleLambda.dashboardModule),
        module(moduleDeclaration = ViewModelModuleLambda.customerSupportModule),
        module(moduleDeclaration = ViewModelModuleLambda.qrCodeScanModule),
        module(moduleDeclaration = ViewModelModuleLambda.wifiConnectionModule),
        module(moduleDeclaration = ViewModelModuleLambda.cameraScanQrCodeModule),
        module(moduleDeclaration = ViewModelModuleLambda.cameraNameModule),
        module(moduleDeclaration = ViewModelModuleLambda.cameraConnectModule),
        module(moduleDeclaration = ViewModelModuleLambda.cameraSetupCompleteModule),
        module(moduleDeclaration = ViewModelModuleLambda.apuConnectionModule),
        module(moduleDeclaration = ViewModelModuleLambda.apuSetupIntroModule),
        module(moduleDeclaration = ViewModelModuleLambda.selectCameraModule),
        module(moduleDeclaration = ViewModelModuleLambda.autoFirmwareUpdateModule),
        module(moduleDeclaration = ViewModelModuleLambda.manualFirmwareUpdateModule),
        module(moduleDeclaration = ViewModelModuleLambda.inviteMemberModule),
        module(moduleDeclaration = ViewModelModuleLambda.memberListModule),
        module(moduleDeclaration = ViewModelModuleLambda.devicePermissionsModule),
        module(moduleDeclaration = ViewModelModuleLambda.babyMonitoringModule),
        module(moduleDeclaration = ViewModelModuleLambda.liveStreamModule),
        module(moduleDeclaration = ViewModelModuleLambda.liveStreamPageModule),
        module(moduleDeclaration = ViewModelModuleLambda.removeBabyMomentsModule),
        module(moduleDeclaration = ViewModelModuleLambda.babyMomentsModule),
        module(moduleDeclaration = ViewModelModuleLambda.cameraSettingsModule),
        module(moduleDeclaration = ViewModelModuleLambda.quickSettingsModule),
        module(moduleDeclaration = ViewModelModuleLambda.supportModule),
        module(moduleDeclaration = ViewModelModuleLambda.apuSettingsModule),
        module(moduleDeclaration = ViewModelModuleLambda.apuMotionSensitivityModule),
        module(moduleDeclaration = ViewModelModuleLambda.apuNoiseSensitivityModule),
        module(moduleDeclaration = ViewModelModuleLambda.userSettingsModule),
        module(moduleDeclaration = ViewModelModuleLambda.videoBabyMomentModule),
        module(moduleDeclaration = ViewModelModuleLambda.snapshotBabyMomentModule),
        module(moduleDeclaration = ViewModelModuleLambda.babyMomentDownloadingModule),
        module(moduleDeclaration = ViewModelModuleLambda.babyMonitoringMainModule),
        module(moduleDeclaration = ViewModelModuleLambda.messageOverlayModule),
        module(moduleDeclaration = ViewModelModuleLambda.babyMomentsViewerModule),
        module(moduleDeclaration = ViewModelModuleLambda.roleSelectionModule),
        module(moduleDeclaration = ViewModelModuleLambda.memberProfileModule),
        module(moduleDeclaration = ViewModelModuleLambda.advancedSettingsModule),
        module(moduleDeclaration = ViewModelModuleLambda.statisticsModule),
        module(moduleDeclaration = ViewModelModuleLambda.privacyPolicyModule),
    )
