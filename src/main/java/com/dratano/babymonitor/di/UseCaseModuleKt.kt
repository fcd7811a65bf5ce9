/*
 * Wires the app's domain layer into Koin. getUseCasesModule returns twenty feature modules. Each
 * one ties a use case to its domain repository and to the local sources, remote sources or
 * data-source factories registered beside it. Every binding is keyed by the explicit type
 * parameter, not by the implementing class, so consumers must request that interface or nested
 * type. Each module is a property getter without a backing field, so every call to
 * getUseCasesModule builds new Module objects that carry the same definitions. No type is bound
 * twice across the twenty modules, so their order in the list decides no override.
 */
@file:JvmName("UseCaseModuleKt")

package com.dratano.babymonitor.di

import app.di.definitions.AccessKeyRepositoryDefinition
import app.di.definitions.AccessKeyUseCaseDefinition
import app.di.definitions.AddApuRepositoryFactory
import app.di.definitions.AddApuUseCaseDefinition
import app.di.definitions.AddCameraRepositoryFactory
import app.di.definitions.AddCameraUseCaseFactory
import app.di.definitions.ApuRepositoryFactory
import app.di.definitions.ApuUseCaseFactory
import app.di.definitions.CameraFirmwareRepositoryDefinition
import app.di.definitions.CameraFirmwareUseCaseDefinition
import app.di.definitions.CameraSettingsRepositoryFactory
import app.di.definitions.CameraSettingsUseCaseFactory
import app.di.definitions.CameraStatusRepositoryDefinition
import app.di.definitions.CustomerSupportRepositoryFactory
import app.di.definitions.CustomerSupportUseCaseFactory
import app.di.definitions.DeviceRepositoryFactory
import app.di.definitions.ForgotPasswordRepositoryDefinition
import app.di.definitions.ForgotPasswordUseCaseDefinition
import app.di.definitions.GetCameraStatusUseCaseFactory
import app.di.definitions.ListDeviceFactory
import app.di.definitions.ListDeviceUseCaseFactory
import app.di.definitions.LocalApuRepositoryFactory
import app.di.definitions.LocalBabyMomentRepositoryDefinition
import app.di.definitions.LocalCameraSettingsRepositoryFactory
import app.di.definitions.LocalCustomerSupportRepositoryFactory
import app.di.definitions.LocalListDeviceRepositoryFactory
import app.di.definitions.LocalMemberRepositoryDefinition
import app.di.definitions.LocalTokenRepositoryDefinition
import app.di.definitions.LocalUserRepositoryDefinition
import app.di.definitions.MemberRepositoryImplDefinition
import app.di.definitions.MembersUseCaseDefinition
import app.di.definitions.PrivacyPreferenceRepositoryDefinition
import app.di.definitions.PrivacyPreferenceUseCaseDefinition
import app.di.definitions.RemoteAccessKeyRepositoryDefinition
import app.di.definitions.RemoteAddApuRepositoryFactory
import app.di.definitions.RemoteAddCameraRepositoryFactory
import app.di.definitions.RemoteApuRepositoryFactory
import app.di.definitions.RemoteCameraSettingsRepositoryFactory
import app.di.definitions.RemoteCameraStatusRepositoryDefinition
import app.di.definitions.RemoteCameraWithDeviceRepositoryFactory
import app.di.definitions.RemoteCustomerSupportRepositoryFactory
import app.di.definitions.RemoteFirmwareRepositoryFactory
import app.di.definitions.RemoteForgotPasswordRepositoryDefinition
import app.di.definitions.RemoteLogUserRepositoryFactory
import app.di.definitions.RemoteMemberRepositoryDefinition
import app.di.definitions.RemotePrivacyPreferenceRepositoryFactory
import app.di.definitions.RemoteResendCodeRepositoryFactory
import app.di.definitions.RemoteBabyMomentsRepositoryDefinition
import app.di.definitions.RemoteSignUpRepositoryFactory
import app.di.definitions.RemoteTekDeviceRepositoryFactory
import app.di.definitions.RemoteTokenRepositoryDefinition
import app.di.definitions.ResendCodeRepositoryFactory
import app.di.definitions.ResendCodeUseCaseFactory
import app.di.definitions.ResetPasswordRepositoryDefinition
import app.di.definitions.ResetPasswordRepositoryFactory
import app.di.definitions.ResetPasswordUseCaseFactory
import app.di.definitions.BabyMomentsRepositoryImplDefinition
import app.di.definitions.BabyMomentsUseCaseDefinition
import app.di.definitions.SignUpUseCaseFactory
import app.di.definitions.SignUpUserRepositoryFactory
import app.di.definitions.TekDeviceRepositoryFactory
import app.di.definitions.TekDevicesUseCaseFactory
import app.di.definitions.TokenDataSourceDefinition
import app.di.definitions.TokenRepositoryDefinition
import app.di.definitions.TokenUseCaseFactory
import app.di.definitions.UserDataSourceDefinition
import app.di.definitions.UserRepositoryDefinition
import app.di.definitions.UserUseCaseDefinition
import app.di.definitions.VerificationRepositoryDefinition
import app.di.definitions.VerificationRepositoryFactory
import app.di.definitions.VerificationUseCaseDefinition
import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.repository.AccessKeyRepository
import com.dratano.babymonitor.domain.repository.AddApuRepository
import com.dratano.babymonitor.domain.repository.AddCameraRepository
import com.dratano.babymonitor.domain.repository.ApuRepository
import com.dratano.babymonitor.domain.repository.BabyMomentsRepository
import com.dratano.babymonitor.domain.repository.CameraFirmwareRepository
import com.dratano.babymonitor.domain.repository.CameraSettingsRepository
import com.dratano.babymonitor.domain.repository.CameraStatusRepository
import com.dratano.babymonitor.domain.repository.CustomerSupportRepository
import com.dratano.babymonitor.domain.repository.DeviceRepository
import com.dratano.babymonitor.domain.repository.ForgotPasswordRepository
import com.dratano.babymonitor.domain.repository.MemberRepository
import com.dratano.babymonitor.domain.repository.PrivacyPreferencesRepository
import com.dratano.babymonitor.domain.repository.ResendCodeRepository
import com.dratano.babymonitor.domain.repository.ResetPasswordRepository
import com.dratano.babymonitor.domain.repository.SignUpUserRepository
import com.dratano.babymonitor.domain.repository.TekDeviceRepository
import com.dratano.babymonitor.domain.repository.TokenRepository
import com.dratano.babymonitor.domain.repository.UserRepository
import com.dratano.babymonitor.domain.repository.VerificationRepository
import com.dratano.babymonitor.domain.usecase.AccessKeyUseCase
import com.dratano.babymonitor.domain.usecase.AddApuUseCase
import com.dratano.babymonitor.domain.usecase.AddCameraUseCase
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.domain.usecase.CameraFirmwareUseCase
import com.dratano.babymonitor.domain.usecase.CameraSettingsUseCase
import com.dratano.babymonitor.domain.usecase.CustomerSupportUseCase
import com.dratano.babymonitor.domain.usecase.ForgotPasswordUseCase
import com.dratano.babymonitor.domain.usecase.GetCameraStatusUseCase
import com.dratano.babymonitor.domain.usecase.ListDeviceUseCase
import com.dratano.babymonitor.domain.usecase.MembersUseCase
import com.dratano.babymonitor.domain.usecase.PrivacyPreferenceUseCase
import com.dratano.babymonitor.domain.usecase.ResendCodeUseCase
import com.dratano.babymonitor.domain.usecase.ResetPasswordUseCase
import com.dratano.babymonitor.domain.usecase.SignUpUseCase
import com.dratano.babymonitor.domain.usecase.TekDevicesUseCase
import com.dratano.babymonitor.domain.usecase.TokenUseCase
import com.dratano.babymonitor.domain.usecase.UserUseCase
import com.dratano.babymonitor.domain.usecase.VerificationUseCase
import com.dratano.babymonitor.domain.usecase.apu.ApuUseCase

import org.koin.core.module.Module
import org.koin.dsl.module

// Use cases are created per request; repositories and data sources are shared singletons.
fun getUseCasesModule(): List<Module> =
    listOf(
        accessKeyModule,
        tokenModule,
        userModule,
        signUpModule,
        resendCodeModule,
        verificationModule,
        forgotPasswordModule,
        resetPasswordModule,
        listDeviceModule,
        getCameraStatusModule,
        addCameraModule,
        tekDevicesModule,
        addApuModule,
        customerSupportModule,
        cameraFirmwareModule,
        membersModule,
        babyMomentsModule,
        cameraSettingsModule,
        apuModule,
        privacyPreferenceModule,
    )

/**
 * Access-key feature: a per-request use case, its domain repository and the remote access-key
 * source, with no local source bound.
 */
private val accessKeyModule get() =
    module {
        // factoryOf builds a new AccessKeyUseCase on every injection or get call, so any state it
        // holds lives only as long as the caller keeps that instance.
        factoryOf<AccessKeyUseCase>(AccessKeyUseCaseDefinition)
        // Keyed by the AccessKeyRepository interface; Koin creates it on the first request and
        // returns that same object for the rest of the container's life.
        singleOf<AccessKeyRepository>(AccessKeyRepositoryDefinition)

        // Registered under RemoteRepository.AccessKey only, which is the type
        // AccessKeyRepositoryDefinition asks for; asking for RemoteAccessKeyRepository itself finds
        // no definition.
        singleOf<RemoteRepository.AccessKey>(RemoteAccessKeyRepositoryDefinition)
    }

/**
 * Add-APU feature: a use case, its domain repository and a remote source, with no local source
 * bound in this module.
 */
private val addApuModule get() =
    module {
        // Each get() in a definition is resolved by the type of the matching constructor parameter, and the
        // binding may live in any module of getUseCasesModule. A missing binding fails only when
        // the first instance is created, not when the module loads.
        factoryOf<AddApuUseCase>(AddApuUseCaseDefinition)
        // Shared by every AddApuUseCase: two use cases created one after the other each get their
        // own object but reach this same repository instance.
        singleOf<AddApuRepository>(AddApuRepositoryFactory)
        // Its definition resolves seven dependencies at creation; each needs a binding for its type
        // in one of the loaded modules.
        singleOf<RemoteRepository.AddApu>(RemoteAddApuRepositoryFactory)
    }

/**
 * Add-camera feature, built the same way as add-APU: a factory use case over two singletons, with
 * a remote source only.
 */
private val addCameraModule get() =
    module {
        // Only the AddCameraUseCase key finds this definition; asking for the implementing class
        // finds nothing.
        factoryOf<AddCameraUseCase>(AddCameraUseCaseFactory)
        singleOf<AddCameraRepository>(AddCameraRepositoryFactory)
        singleOf<RemoteRepository.AddCamera>(RemoteAddCameraRepositoryFactory)
    }

/**
 * APU feature: this use case type sits in the usecase.apu subpackage, unlike the others in this
 * file, and the module binds both a local and a remote APU source.
 */
private val apuModule get() =
    module {
        factoryOf<ApuUseCase>(ApuUseCaseFactory)
        singleOf<ApuRepository>(ApuRepositoryFactory)

        // LocalRepository.Apu and RemoteRepository.Apu are separate keys with separate
        // definitions, so each resolves to its own singleton.
        singleOf<LocalRepository.Apu>(LocalApuRepositoryFactory)
        singleOf<RemoteRepository.Apu>(RemoteApuRepositoryFactory)
    }

/**
 * Baby-moments feature, with a local and a remote source next to the domain repository; every
 * definition here uses the Definition suffix.
 */
private val babyMomentsModule get() =
    module {
        factoryOf<BabyMomentsUseCase>(BabyMomentsUseCaseDefinition)
        singleOf<BabyMomentsRepository>(BabyMomentsRepositoryImplDefinition)
        // Consumers must ask for RemoteRepository.BabyMoments, not for any class named after the
        // definition.
        singleOf<RemoteRepository.BabyMoments>(RemoteBabyMomentsRepositoryDefinition)
        singleOf<LocalRepository.BabyMoments>(LocalBabyMomentRepositoryDefinition)
    }

/**
 * Camera-firmware feature with a remote source only.
 */
private val cameraFirmwareModule get() =
    module {
        factoryOf<CameraFirmwareUseCase>(CameraFirmwareUseCaseDefinition)
        singleOf<CameraFirmwareRepository>(CameraFirmwareRepositoryDefinition)
        // The remote source is keyed as RemoteRepository.FwUpdate, so anything that needs it must
        // request that nested type; a request under a firmware-named key finds no definition.
        singleOf<RemoteRepository.FwUpdate>(RemoteFirmwareRepositoryFactory)
    }

/**
 * Camera-settings feature, with a local and a remote source beside the domain repository.
 */
private val cameraSettingsModule get() =
    module {
        factoryOf<CameraSettingsUseCase>(CameraSettingsUseCaseFactory)
        singleOf<CameraSettingsRepository>(CameraSettingsRepositoryFactory)
        // The local and remote settings sources are separate singletons, so anything cached in one
        // is not seen through the other.
        singleOf<LocalRepository.CameraSettings>(LocalCameraSettingsRepositoryFactory)
        singleOf<RemoteRepository.CameraSettings>(RemoteCameraSettingsRepositoryFactory)
    }

/**
 * Camera-status feature: GetCameraStatusUseCase is a factory over CameraStatusRepository, which
 * has a remote source only.
 */
private val getCameraStatusModule get() =
    module {
        factoryOf<GetCameraStatusUseCase>(GetCameraStatusUseCaseFactory)
        singleOf<CameraStatusRepository>(CameraStatusRepositoryDefinition)

        singleOf<RemoteRepository.CameraStatus>(RemoteCameraStatusRepositoryDefinition)
    }

/**
 * Forgot-password feature with a remote source only; use cases and repositories here follow the
 * Definition naming.
 */
private val forgotPasswordModule get() =
    module {
        factoryOf<ForgotPasswordUseCase>(ForgotPasswordUseCaseDefinition)
        singleOf<ForgotPasswordRepository>(ForgotPasswordRepositoryDefinition)
        singleOf<RemoteRepository.ForgotPassword>(RemoteForgotPasswordRepositoryDefinition)
    }

/**
 * Customer-support feature, with both a remote and a local source bound.
 */
private val customerSupportModule get() =
    module {
        factoryOf<CustomerSupportUseCase>(CustomerSupportUseCaseFactory)
        singleOf<CustomerSupportRepository>(CustomerSupportRepositoryFactory)

        singleOf<RemoteRepository.CustomerSupport>(RemoteCustomerSupportRepositoryFactory)
        singleOf<LocalRepository.CustomerSupport>(LocalCustomerSupportRepositoryFactory)
    }

/**
 * Device-list feature, the widest here with five bindings, including a data-source factory
 * singleton.
 */
private val listDeviceModule get() =
    module {
        factoryOf<ListDeviceUseCase>(ListDeviceUseCaseFactory)
        singleOf<DeviceRepository>(DeviceRepositoryFactory)
        // DataSourceFactory.ListDevice is a singleton like the repositories, so every consumer of
        // that key shares one factory object.
        singleOf<DataSourceFactory.ListDevice>(ListDeviceFactory)

        // The sources are keyed as RemoteRepository.CameraWithDevices and LocalRepository.Cameras,
        // not by a ListDevice-named type, so requests must use these names.
        singleOf<RemoteRepository.CameraWithDevices>(RemoteCameraWithDeviceRepositoryFactory)
        singleOf<LocalRepository.Cameras>(LocalListDeviceRepositoryFactory)
    }

/**
 * Members feature, with a local and a remote member source.
 */
private val membersModule get() =
    module {
        factoryOf<MembersUseCase>(MembersUseCaseDefinition)
        singleOf<MemberRepository>(MemberRepositoryImplDefinition)
        singleOf<LocalRepository.Members>(LocalMemberRepositoryDefinition)
        singleOf<RemoteRepository.Members>(RemoteMemberRepositoryDefinition)
    }

/**
 * Privacy feature: the domain interface is PrivacyPreferencesRepository, plural, while the use
 * case and remote key use the singular name, and requests must match that spelling.
 */
private val privacyPreferenceModule get() =
    module {
        factoryOf<PrivacyPreferenceUseCase>(PrivacyPreferenceUseCaseDefinition)
        singleOf<PrivacyPreferencesRepository>(PrivacyPreferenceRepositoryDefinition)
        singleOf<RemoteRepository.PrivacyPreference>(RemotePrivacyPreferenceRepositoryFactory)
    }

/**
 * Resend-code feature with a remote source only.
 */
private val resendCodeModule get() =
    module {
        factoryOf<ResendCodeUseCase>(ResendCodeUseCaseFactory)
        singleOf<ResendCodeRepository>(ResendCodeRepositoryFactory)

        singleOf<RemoteRepository.ResendCode>(RemoteResendCodeRepositoryFactory)
    }

/**
 * Reset-password feature with a remote source only.
 */
private val resetPasswordModule get() =
    module {
        factoryOf<ResetPasswordUseCase>(ResetPasswordUseCaseFactory)
        // Here the Factory-suffixed definition feeds the domain repository and the
        // Definition-suffixed one feeds the remote key, unlike other modules, so match each type
        // parameter to what its definition creates, not to its name.
        singleOf<ResetPasswordRepository>(ResetPasswordRepositoryFactory)
        singleOf<RemoteRepository.ResetPassword>(ResetPasswordRepositoryDefinition)
    }

/**
 * User feature: a data-source factory plus local and remote user sources, all singletons under one
 * factory use case.
 */
private val userModule get() =
    module {
        factoryOf<UserUseCase>(UserUseCaseDefinition)
        singleOf<UserRepository>(UserRepositoryDefinition)

        singleOf<DataSourceFactory.User>(UserDataSourceDefinition)
        singleOf<LocalRepository.User>(LocalUserRepositoryDefinition)
        // The remote user source comes from RemoteLogUserRepositoryFactory but is keyed as
        // RemoteRepository.User.
        singleOf<RemoteRepository.User>(RemoteLogUserRepositoryFactory)
    }

/**
 * Sign-up feature with a remote source only.
 */
private val signUpModule get() =
    module {
        factoryOf<SignUpUseCase>(SignUpUseCaseFactory)
        singleOf<SignUpUserRepository>(SignUpUserRepositoryFactory)
        singleOf<RemoteRepository.SignUpUser>(RemoteSignUpRepositoryFactory)
    }

/**
 * Tek-device feature with a remote source only.
 */
private val tekDevicesModule get() =
    module {
        factoryOf<TekDevicesUseCase>(TekDevicesUseCaseFactory)
        singleOf<TekDeviceRepository>(TekDeviceRepositoryFactory)
        singleOf<RemoteRepository.TekDevice>(RemoteTekDeviceRepositoryFactory)
    }

/**
 * Token feature, shaped like the user module: a data-source factory and local and remote token
 * sources.
 */
private val tokenModule get() =
    module {
        // For example, two callers each asking for TokenUseCase get two use-case objects, but both
        // reach the single TokenRepository below.
        factoryOf<TokenUseCase>(TokenUseCaseFactory)
        singleOf<TokenRepository>(TokenRepositoryDefinition)

        singleOf<DataSourceFactory.Token>(TokenDataSourceDefinition)
        singleOf<LocalRepository.Token>(LocalTokenRepositoryDefinition)
        singleOf<RemoteRepository.Token>(RemoteTokenRepositoryDefinition)
    }

/**
 * Verification feature with a remote source only.
 */
private val verificationModule get() =
    module {
        factoryOf<VerificationUseCase>(VerificationUseCaseDefinition)
        singleOf<VerificationRepository>(VerificationRepositoryDefinition)
        // VerificationRepositoryFactory is registered as the remote source, while
        // VerificationRepositoryDefinition above feeds the domain repository.
        singleOf<RemoteRepository.Verification>(VerificationRepositoryFactory)
    }
