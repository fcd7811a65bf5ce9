/*
 * Builds the snapshot baby moment view model, whose single constructor argument Koin resolves from
 * the container by type.
 */
package app.di.definitions

import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.snapshot.SnapshotBabyMomentViewModel
import org.koin.core.definition.Definition

val SnapshotBabyMomentViewModelDefinition: Definition<SnapshotBabyMomentViewModel> =
    { SnapshotBabyMomentViewModel(get()) }
