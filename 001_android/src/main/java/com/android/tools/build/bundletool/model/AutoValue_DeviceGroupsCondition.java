/*
 * Immutable value holding a non-null set of device group names; equality, hashing and the string
 * form all come from that one set, so conditions with equal sets are interchangeable as map keys
 * or set members.
 */
package com.android.tools.build.bundletool.model;

import com.google.common.collect.ImmutableSet;

final class AutoValue_DeviceGroupsCondition extends DeviceGroupsCondition {
  private final ImmutableSet<String> deviceGroups;

  AutoValue_DeviceGroupsCondition(ImmutableSet<String> deviceGroups) {
    if (deviceGroups == null) {
      throw new NullPointerException("Null deviceGroups");
    }
    this.deviceGroups = deviceGroups;
  }

  @Override
  public ImmutableSet<String> getDeviceGroups() {
    return deviceGroups;
  }

  @Override
  public String toString() {
    return "DeviceGroupsCondition{"
        + "deviceGroups=" + deviceGroups
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceGroupsCondition) {
      DeviceGroupsCondition that = (DeviceGroupsCondition) o;
      return this.deviceGroups.equals(that.getDeviceGroups());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before XOR-ing in the set hash; a set hashing to 0
    // gives 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deviceGroups.hashCode();
    return h$;
  }

}
