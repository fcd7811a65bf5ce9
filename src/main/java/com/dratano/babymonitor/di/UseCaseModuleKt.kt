@file:JvmName("UseCaseModuleKt")

package com.dratano.babymonitor.di

import com.dratano.babymonitor.data.DataSourceFactory
import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.domain.repository.AccessKeyRepository
import com.dratano.babymonitor.domain.repository.AddApuRepository
import com.dratano.babymonitor.domain.repository.AddCameraRepository
import com.dratano.babymonitor.domain.repository.ApuRepository
import com.dratano.babymonitor.domain.repository.SelriNiaRepository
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
import com.dratano.babymonitor.domain.usecase.SelriNiaUseCase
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
        selriNiaModule,
        cameraSettingsModule,
        apuModule,
        privacyPreferenceModule,
    )

/**
 * Each module is exposed through a getter, so every read builds a new Module; each call to
 * getUseCasesModule returns fresh Module objects carrying the same definitions.
 */
private val accessKeyModule get() =
    module {
        // A factory hands every caller a new use case, while the single definitions below give one
        // shared instance per Koin container.
        factory<AccessKeyUseCase> {
            AccessKeyUseCase(get())
        }
        // Built lazily on the first request for AccessKeyRepository and then reused for the life
        // of the container.
        single<AccessKeyRepository> {
            AccessKeyRepository(
                remote = get(),
            )
        }

        // Registered under RemoteRepository.AccessKey only, which is the type the named remote
        // argument above resolves to; asking for RemoteAccessKeyRepository itself finds no
        // definition.
        single<RemoteRepository.AccessKey> { RemoteAccessKeyRepository(get()) }
    }

private val addApuModule get() =
    module {
        // Each get() is resolved by the type of the matching constructor parameter, and the
        // binding may live in any module of getUseCasesModule. A missing binding fails only when
        // the first instance is created, not when the module loads.
        factory<AddApuUseCase> { AddApuUseCase(get(), get(), get(), get(), get(), get(), get(), get()) }
        single<AddApuRepository> {
            AddApuRepository(
                get(),
                get(),
                get(),
                get(),
            )
        }
        // Seven dependencies are resolved at creation; a new constructor parameter needs another
        // get() here and a binding for its type in one of the loaded modules.
        single<RemoteRepository.AddApu> {
            RemoteAddApuRepository(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }

private val addCameraModule get() =
    module {
        factory<AddCameraUseCase> { AddCameraUseCase(get(), get(), get(), get(), get()) }
        single<AddCameraRepository> {
            AddCameraRepository(
                get(),
                get(),
                get(),
                get(),
            )
        }
        single<RemoteRepository.AddCamera> {
            RemoteAddCameraRepository(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }

private val apuModule get() =
    module {
        factory<ApuUseCase> {
            ApuUseCase(get())
        }
        single<ApuRepository> {
            ApuRepository(
                localRepository = get(),
                remoteRepository = get(),
            )
        }

        // Both Apu sources are singletons, so ApuRepository and any other consumer of
        // LocalRepository.Apu share one instance and whatever state it keeps.
        single<LocalRepository.Apu> { LocalApuRepository(get()) }
        single<RemoteRepository.Apu> {
            RemoteApuRepository(get())
        }
    }

private val selriNiaModule get() =
    module {
        factory<SelriNiaUseCase> { SelriNiaUseCase(get()) }
        // Callers must inject SelriNiaRepository; the concrete SelriNiaRepositoryImpl is not
        // registered under its own type.
        single<SelriNiaRepository> { SelriNiaRepositoryImpl(get(), get()) }
        single<RemoteRepository.SelriNia> { RemoteSelriNiaRepository(get(), get()) }
        single<LocalRepository.SelriNia> { LocalBabyMomentRepository(get()) }
    }

private val cameraFirmwareModule get() =
    module {
        factory<CameraFirmwareUseCase> { CameraFirmwareUseCase(get()) }
        single<CameraFirmwareRepository> { CameraFirmwareRepository(get()) }
        single<RemoteRepository.FwUpdate> { RemoteFirmwareRepository(get()) }
    }

private val cameraSettingsModule get() =
    module {
        factory<CameraSettingsUseCase> { CameraSettingsUseCase(get()) }
        single<CameraSettingsRepository> { CameraSettingsRepository(get(), get()) }
        single<LocalRepository.CameraSettings> { LocalCameraSettingsRepository(get()) }
        single<RemoteRepository.CameraSettings> { RemoteCameraSettingsRepository(get()) }
    }

private val getCameraStatusModule get() =
    module {
        factory<GetCameraStatusUseCase> {
            GetCameraStatusUseCase(get())
        }
        single<CameraStatusRepository> {
            CameraStatusRepository(
                remote = get(),
            )
        }

        single<RemoteRepository.CameraStatus> {
            RemoteCameraStatusRepository(
                get(),
            )
        }
    }

private val forgotPasswordModule get() =
    module {
        factory<ForgotPasswordUseCase> { ForgotPasswordUseCase(get()) }
        single<ForgotPasswordRepository> { ForgotPasswordRepository(get()) }
        single<RemoteRepository.ForgotPassword> { RemoteForgotPasswordRepository(get()) }
    }

private val customerSupportModule get() =
    module {
        factory<CustomerSupportUseCase> {
            CustomerSupportUseCase(get())
        }
        single<CustomerSupportRepository> {
            CustomerSupportRepository(
                remoteRepository = get(),
                localRepository = get(),
            )
        }

        single<RemoteRepository.CustomerSupport> { RemoteCustomerSupportRepository(get()) }
        single<LocalRepository.CustomerSupport> { LocalCustomerSupportRepository(get()) }
    }

private val listDeviceModule get() =
    module {
        factory<ListDeviceUseCase> { ListDeviceUseCase(get()) }
        single<DeviceRepository> { DeviceRepository(get(), get()) }
        // DeviceRepository's two get() calls take whichever bindings its parameter types name, so
        // ListDeviceFactory is found only through DataSourceFactory.ListDevice.
        single<DataSourceFactory.ListDevice> { ListDeviceFactory(get()) }

        single<RemoteRepository.CameraWithDevices> { RemoteCameraWithDeviceRepository(get()) }
        single<LocalRepository.Cameras> { LocalListDeviceRepository(get()) }
    }

private val membersModule get() =
    module {
        factory<MembersUseCase> { MembersUseCase(get()) }
        single<MemberRepository> {
            // Bound under MemberRepository, so the Impl class stays out of the graph by its own
            // type.
            MemberRepositoryImpl(
                get(),
                get(),
            )
        }
        single<LocalRepository.Members> { LocalMemberRepository(get()) }
        single<RemoteRepository.Members> { RemoteMemberRepository(get()) }
    }

private val privacyPreferenceModule get() =
    module {
        factory<PrivacyPreferenceUseCase> { PrivacyPreferenceUseCase(get()) }
        single<PrivacyPreferencesRepository> { PrivacyPreferenceRepository(get()) }
        single<RemoteRepository.PrivacyPreference> { RemotePrivacyPreferenceRepository(get()) }
    }

private val resendCodeModule get() =
    module {
        factory<ResendCodeUseCase> {
            ResendCodeUseCase(get())
        }
        single<ResendCodeRepository> {
            ResendCodeRepository(
                remote = get(),
            )
        }

        single<RemoteRepository.ResendCode> { RemoteResendCodeRepository(get()) }
    }

private val resetPasswordModule get() =
    module {
        factory<ResetPasswordUseCase> { ResetPasswordUseCase(get()) }
        single<ResetPasswordRepository> { ResetPasswordRepository(get()) }
        single<RemoteRepository.ResetPassword> { RemoteResetPasswordRepository(get()) }
    }

private val userModule get() =
    module {
        factory<UserUseCase> {
            UserUseCase(get())
        }
        single<UserRepository> {
            (UserRepository(get(), get(), get()))
        }

        single<DataSourceFactory.User> { UserDataSource(get()) }
        single<LocalRepository.User> { LocalUserRepository(get()) }
        single<RemoteRepository.User> { RemoteLogUserRepository(get()) }
    }

private val signUpModule get() =
    module {
        factory<SignUpUseCase> { SignUpUseCase(get()) }
        single<SignUpUserRepository> { SignUpUserRepository(get()) }
        single<RemoteRepository.SignUpUser> { RemoteSignUpRepository(get()) }
    }

private val tekDevicesModule get() =
    module {
        // Four dependencies resolved by parameter type; some of them come from bindings declared
        // in other modules of the list.
        factory<TekDevicesUseCase> { TekDevicesUseCase(get(), get(), get(), get()) }
        single<TekDeviceRepository> {
            TekDeviceRepository(
                get(),
                get(),
                get(),
            )
        }
        single<RemoteRepository.TekDevice> { RemoteTekDeviceRepository(get(), get()) }
    }

private val tokenModule get() =
    module {
        factory<TokenUseCase> {
            TokenUseCase(get())
        }
        // The remote, data source and local token bindings it needs are all declared in this
        // module.
        single<TokenRepository> {
            TokenRepository(
                remote = get(),
                dataSource = get(),
                local = get(),
            )
        }

        single<DataSourceFactory.Token> { TokenDataSource(get()) }
        single<LocalRepository.Token> {
            LocalTokenRepository(get())
        }
        single<RemoteRepository.Token> {
            RemoteTokenRepository(get())
        }
    }

private val verificationModule get() =
    module {
        factory<VerificationUseCase> { VerificationUseCase(get()) }
        single<VerificationRepository> { VerificationRepository(get()) }
        single<RemoteRepository.Verification> { RemoteVerificationRepository(get()) }
    }
