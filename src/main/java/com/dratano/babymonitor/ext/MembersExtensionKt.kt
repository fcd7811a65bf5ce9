package com.dratano.babymonitor.ext

import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.enums.Role

fun String.isAdmin(): Boolean = Role.fromDjgRoleCode(this) == Role.ADMIN

/**
 * Wraps the single camera so the all-cameras rule applies.
 */
fun DomainEntity.Member?.isOwnerOfCamera(camera: DeviceEntity.DeviceCamera): Boolean =
  isOwnerOfAllCameras(listOf(camera))

// isOwnerOfAllCameras - own enough cameras
fun List<DomainEntity.Member>.isOwnerOfAllCameras(cameras: List<DeviceEntity.DeviceCamera>): Boolean {
  // An empty list throws here. Every member is matched against the first member's userId.
  val member = this.first()
  // True only if every camera has one of the members' serial numbers and was provided by the first
  // member. No cameras gives false.
  return cameras.isNotEmpty() && cameras.all { camera ->
    camera.accessProvidedBy == member.userId && this.any { it.productSerialNo == camera.productSerialNo }
  }
}

// isOwnerOfAllCameras - own enough cameras
fun DomainEntity.Member?.isOwnerOfAllCameras(cameras: List<DeviceEntity.DeviceCamera>): Boolean =
  cameras.filter { it.productSerialNo == this?.productSerialNo }.filter { it.accessProvidedBy == this?.userId }.let { it.size == cameras.size }
