/*
 * Bundles each local store with its matching remote source, so that one constructor argument gives
 * a repository both ends of its data area.
 */
package com.dratano.babymonitor.data

import com.dratano.babymonitor.data.repository.LocalRepository
import com.dratano.babymonitor.data.repository.RemoteRepository

object DataSourceFactory {
    class User(val local: LocalRepository.User, val remote: RemoteRepository.User)
    class Token(val local: LocalRepository.Token, val remote: RemoteRepository.Token)
    /**
     * Holds two remote sources, one named for dorel and one for tek, next to a single local camera
     * store.
     */
    class ListDevice(val local: LocalRepository.Cameras, val dorelRemote: RemoteRepository.CameraWithDevices, val tekRemote: RemoteRepository.TekDevice)
    class Members(val local: LocalRepository.Members, val remote: RemoteRepository.Members)
    class CameraSettings(val local: LocalRepository.CameraSettings, val remote: RemoteRepository.CameraSettings)
    /**
     * Reuses the local User store and pairs it with a remote source for privacy preferences.
     */
    class PrivacyPreference(val local: LocalRepository.User, val remote: RemoteRepository.PrivacyPreference)
}
